package britetia.word;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Texture;

/**
 * The game: its screens, the background they share, and the multiplexer that all input goes
 * through.
 */
public class WordGame extends Game {
    InputMultiplexer inputMultiplexer = new InputMultiplexer();
    SplashScreen splashScreen;
    GameScreen gameScreen;
    EndScreen endScreen;
    Texture globalBackground;

    @Override
    public void create() {
        Gdx.input.setInputProcessor(inputMultiplexer);
        globalBackground = new Texture("background.png");

        splashScreen = new SplashScreen();
        setScreen(splashScreen);
    }
}
