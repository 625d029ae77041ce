package headless;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import java.io.File;
import java.nio.IntBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs a game on libGDX's headless backend with a mock GL, in a window of a size the test sets,
 * and hands each step of a test to the game's own loop thread, which renders between steps.
 */
public class GameRunner extends HeadlessApplication {
    static int width = 480, height = 800;

    static {
        GL20 gl = mock(GL20.class);
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
        doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1)).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
        Gdx.gl = Gdx.gl20 = gl;
    }

    /** Starts the game in a 480 x 800 window and waits for its create(). */
    public GameRunner(ApplicationListener game) {
        super(game);
        run(() -> {});
    }

    public static void deletePreferences(String name) {
        new File(HeadlessFiles.externalPath, ".prefs/" + name).delete();
    }

    /** Called first in the game's create(): the headless backend's own window is 0 x 0. */
    public static void openWindow() {
        Gdx.graphics = new MockGraphics() {
            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }
        };
    }

    /** The level as it is stored on disk, read afresh. */
    public static int storedLevel(String preferences) {
        return new HeadlessPreferences(preferences, ".prefs/").getInteger("level", -1);
    }

    /** Runs the step on the game's thread and waits for it. */
    public void run(Runnable step) {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Throwable> failure = new AtomicReference<>();
        postRunnable(() -> {
            try {
                step.run();
            } catch (Throwable t) {
                failure.set(t);
            }
            done.countDown();
        });
        try {
            if (!done.await(10, TimeUnit.SECONDS)) throw new AssertionError("the game loop stopped");
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (failure.get() != null) throw new AssertionError(failure.get());
    }

    /** Resizes the window as the desktop backend does: the new size, then the game's resize. */
    public void resize(int newWidth, int newHeight) {
        run(() -> {
            width = newWidth;
            height = newHeight;
            getApplicationListener().resize(newWidth, newHeight);
        });
    }

    /** Camera height of a 480 wide world in the current window. */
    public static float worldHeight() {
        return 480f * height / width;
    }

    /**
     * Taps the window at a point of the 480 wide world, through the game's input processor; the
     * pixel is worked out from the window alone, not from the screen's camera.
     */
    public void tap(InputProcessor input, float x, float y) {
        run(() -> touch(input, x, y));
    }

    /**
     * Taps the middle of a button on a stage. Its place is read on the game's thread: while a
     * button draws its label, its own x and y stand at 0.
     */
    public void tap(InputProcessor input, Actor button) {
        run(() -> {
            Vector2 middle = button.localToStageCoordinates(new Vector2(button.getWidth() / 2, button.getHeight() / 2));
            touch(input, middle.x, middle.y);
        });
    }

    static void touch(InputProcessor input, float x, float y) {
        int screenX = Math.round(x * width / 480), screenY = Math.round(height - y * width / 480);
        input.touchDown(screenX, screenY, 0, 0);
        input.touchUp(screenX, screenY, 0, 0);
    }

    public void stop() throws InterruptedException {
        exit();
        mainLoopThread.join();
        width = 480;
        height = 800;
    }
}
