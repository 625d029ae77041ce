package prileren.word;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Texture;

public class WordGame extends Game {

    // All input goes through here; screens add and remove themselves and their stages.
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
