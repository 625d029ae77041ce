package prileren.word;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public abstract class AbstractScreen extends ScreenAdapter {

    WordGame game = (WordGame) Gdx.app.getApplicationListener();
    Preferences prefs = Gdx.app.getPreferences("prileren.word");
    InputMultiplexer inputMultiplexer = game.inputMultiplexer;

    // batch draws in camera's world units; the stage, with its buttons, has guiCamera
    OrthographicCamera camera = new OrthographicCamera();
    OrthographicCamera guiCamera = new OrthographicCamera();
    SpriteBatch batch = new SpriteBatch();
    Stage stage = new Stage(new StretchViewport(480, 800, guiCamera));
    Skin skin = new Skin();
    BitmapFont defaultFont;

    public AbstractScreen() {
        skin.add("default", new TextButton.TextButtonStyle());
    }

    /**
     * Makes both cameras this wide, and as high as the window's aspect ratio gives.
     */
    void setProportionalCameraWidth(float width) {
        fitCameras(width, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    }

    private void fitCameras(float width, int screenWidth, int screenHeight) {
        float height = width * screenHeight / screenWidth;
        camera.setToOrtho(false, width, height);
        batch.setProjectionMatrix(camera.combined);
        stage.getViewport().setWorldSize(width, height);
        stage.getViewport().update(screenWidth, screenHeight, true);
    }

    /**
     * libGDX's own font, scaled so that a line of it is size world units high.
     */
    BitmapFont fontGeneration(int size) {
        BitmapFont font = new BitmapFont();
        font.getData().setScale(size / font.getLineHeight());
        return font;
    }

    /**
     * A button in the skin's style and the current font, as wide as the stage so its label is
     * centred.
     */
    TextButton newButton(String text, Skin skin) {
        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle(skin.get(TextButton.TextButtonStyle.class));
        style.font = defaultFont;
        TextButton button = new TextButton(text, style);
        button.setWidth(guiCamera.viewportWidth);
        return button;
    }

    void draw(Texture texture, float x, float y, float width) {
        draw(texture, x, y, width, width * texture.getHeight() / texture.getWidth());
    }

    void draw(Texture texture, float x, float y, float width, float height) {
        batch.draw(texture, x, y, width, height);
    }

    void drawText(String text, float x, float y) {
        defaultFont.draw(batch, text, x, y);
    }

    void drawText(String text, float x, float y, int align) {
        defaultFont.draw(batch, text, x, y, 0, align, false);
    }

    @Override
    public void show() {
        inputMultiplexer.addProcessor(stage);
    }

    @Override
    public void hide() {
        inputMultiplexer.removeProcessor(stage);
    }

    @Override
    public void resize(int width, int height) {
        // The camera keeps its width; its height, the stage and its input follow the window.
        fitCameras(camera.viewportWidth, width, height);
    }
}
