/*
 * Shows the win screen: a background, two lines of text and a logo, with a MENU button on top.
 * Pressing MENU resets progress to level 0, both in the game screen's field and in the saved
 * preferences, and then switches to the splash screen. The splash screen is created only on first
 * use.
 */
package britetia.word;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

public class EndScreen extends AbstractScreen{
    Texture youtubeLogo = new Texture("youtube.png");
    
    @Override
    public void show() {
        super.show();
        // Clearing the stage before adding the button means each time the screen is shown it holds
        // one MENU button, not one more per visit.
        stage.clear();

        setProportionalCameraWidth(480);

        // Font size comes from the window's pixel width with integer division, so a
        // 1080-pixel-wide window gives 83.
        defaultFont =fontGeneration(Gdx.graphics.getWidth()/13);


        TextButton button = newButton("MENU",skin);
        stage.addActor(button);
        button.setPosition(0,guiCamera.viewportHeight*0.285f);
        button.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(game.splashScreen ==null) {
                    game.splashScreen = new SplashScreen();
                }

                // The game screen reads the saved level only when it is constructed, so its field
                // has to be reset here as well as the stored value.
                game.gameScreen.level=0;
                prefs.putInteger("level",0);
                prefs.flush();
                game.setScreen(game.splashScreen);
            }
        });
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);

        defaultFont =fontGeneration(Gdx.graphics.getWidth()/13);
    }

    @Override
    public void render(float dt) {
        batch.begin();

        draw(game.globalBackground, 0,0,480,camera.viewportHeight);

        drawText("GOOD",480/2,camera.viewportHeight*0.85f, Align.center);
        drawText("YOU WON",480/2,camera.viewportHeight*0.8f, Align.center);


        // With x = 240 - 144 = 96 and width 288, the logo spans 96 to 384, centred on the
        // 480-unit-wide view.
        draw(youtubeLogo,480/2-144,camera.viewportHeight*0.45f, 288);


        batch.end();

        // Clamping the frame time at 1/30 s keeps one long frame from pushing the stage's actions
        // too far ahead.
        stage.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
        stage.draw();
    }

}
