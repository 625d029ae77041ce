package britetia.word;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * The menu the game opens on. Its PLAY button shows the game screen at the current level.
 */
public class SplashScreen extends AbstractScreen{

    @Override
    public void show() {
        super.show();
        stage.clear();

        setProportionalCameraWidth(480);

        defaultFont =fontGeneration(Gdx.graphics.getWidth()/13);

        TextButton button = newButton("PLAY",skin);
        stage.addActor(button);
        button.setPosition(0,guiCamera.viewportHeight*0.4f);
        button.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The game screen is created on first use and reused after that, so it keeps its
                // level.
                if(game.gameScreen ==null) {
                    game.gameScreen = new GameScreen();
                }
                game.setScreen(game.gameScreen);
            }
        });
    }

    @Override
    public void render(float dt) {
        batch.begin();
        draw(game.globalBackground, 0,0,480,camera.viewportHeight);
        batch.end();

        stage.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
        stage.draw();
    }
}
