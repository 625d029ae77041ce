/*
 * Desktop entry point: sets the window's title and size on an LWJGL3 configuration, then hands a
 * new WordGame to the backend to run.
 */
package britetia.word;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts the game in a 480 x 800 desktop window.
 */
public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("britetia word");
        config.setWindowedMode(480, 800);
        new Lwjgl3Application(new WordGame(), config);
    }
}
