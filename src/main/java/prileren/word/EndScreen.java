/*
 * Shows the closing screen after the final level and offers a way back to the menu. Each frame,
 * render draws a background, two lines of text and a logo through the sprite batch, then draws the
 * stage on top. The button set up in show resets the saved progress to level 0 before switching to
 * the splash screen.
 */
package prileren.word;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

public class EndScreen extends AbstractScreen {

    Texture youtubeLogo = new Texture("youtube.png");

    @Override
    public void show() {
        super.show();
        // The stage is cleared before the button is added, so a repeated show does not stack
        // duplicate buttons.
        stage.clear();

        setProportionalCameraWidth(480);

        // Font size scales with the real screen width (for example, 1080 px wide gives 83); resize
        // repeats this so text stays proportional.
        defaultFont = fontGeneration(Gdx.graphics.getWidth()/13);

        TextButton button = newButton("MENU", skin);
        stage.addActor(button);
        button.setPosition(0, guiCamera.viewportHeight*0.285f);
        button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (game.splashScreen == null) {
                    game.splashScreen = new SplashScreen();
                }
                // The in-memory level and the stored preference are both reset, so the next game
                // and the next app start begin at the first picture.
                game.gameScreen.level = 0;
                prefs.putInteger("level", 0);
                prefs.flush();
                game.setScreen(game.splashScreen);
            }
        });
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
        defaultFont = fontGeneration(Gdx.graphics.getWidth()/13);
    }

    @Override
    public void render(float dt) {
        batch.begin();
        draw(game.globalBackground, 0, 0, 480, camera.viewportHeight);
        drawText("GOOD", 240, camera.viewportHeight*0.85f, Align.center);
        drawText("YOU WON", 240, camera.viewportHeight*0.8f, Align.center);
        draw(youtubeLogo, 96, camera.viewportHeight*0.45f, 288);
        batch.end();

        // Clamping the step to 1/30 s keeps a long frame from advancing button actions too far.
        stage.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
        stage.draw();
    }

}
