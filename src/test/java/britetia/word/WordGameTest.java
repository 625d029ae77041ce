/*
 * Plays the game headlessly through GameRunner. Taps go to the game's input multiplexer at points
 * of a 480 wide world, and the assertions check the screen shown, the level, the typed answer, the
 * used tiles and the level stored on disk. Each test gets fresh preferences and a freshly launched
 * game, which is stopped afterwards.
 */
package britetia.word;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import headless.GameRunner;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WordGameTest {
    WordGame game;
    GameRunner runner;

    @BeforeEach
    void start() {
        // Deleted first so each test starts at level 0, not where an earlier test left it.
        GameRunner.deletePreferences("britetia.word");
        launch();
    }

    @AfterEach
    void stop() throws InterruptedException {
        runner.stop();
    }

    void launch() {
        // The anonymous subclass still passes the screens' cast of the application listener.
        // openWindow comes before super.create, whose setScreen shows the splash, so that the
        // cameras and font see 480 x 800 and not 0 x 0.
        game = new WordGame() {
            @Override
            public void create() {
                GameRunner.openWindow();
                super.create();
            }
        };
        runner = new GameRunner(game);
    }

    void play() {
        // After show clears the stage, its only actor is the PLAY button.
        runner.tap(game.inputMultiplexer, game.splashScreen.stage.getActors().first());
    }

    /** Taps tile i where render draws it and touchDown looks for it. */
    void tapTile(int i) {
        // Tile i sits in column i % 6 and row i / 6, and 25 is added to reach its middle: in an
        // 800 high world, tile 7 is tapped at 137.8, 225.
        runner.tap(game.inputMultiplexer, 48 + i%6*64.8f + 25, GameRunner.worldHeight() - 480 - 60 - i/6*60 + 25);
    }

    void tapDelete() {
        runner.tap(game.inputMultiplexer, 417, GameRunner.worldHeight() - 480 + 25);
    }

    /** Taps an unused tile for each letter of the word. */
    void type(String word) {
        GameScreen screen = game.gameScreen;
        String chars = screen.images.get(screen.level).chars;
        for (char c : word.toCharArray()) {
            // This takes the first tile with the letter that is not yet used; a letter with no
            // free tile runs past the end and throws.
            int i = 0;
            while (chars.charAt(i) != c || screen.usedTiles.contains(i, false)) i++;
            tapTile(i);
        }
    }

    void finish() {
        // Level 99 is flushed before the first PLAY creates the game screen; MARIALE is the answer
        // that the end-screen tests expect to finish the game.
        runner.run(() -> game.splashScreen.prefs.putInteger("level", 99).flush());
        play();
        type("MARIALE");
    }

    @Test
    void startOpensSplashAndPlayShowsLevelZero() {
        assertSame(game.splashScreen, game.getScreen());
        play();
        assertSame(game.gameScreen, game.getScreen());
        assertEquals(0, game.gameScreen.level);
        String chars = game.gameScreen.images.get(0).chars;
        assertEquals(9, chars.length());
        // Taking out one of each FELIX letter leaves 9 - 5 = 4, so each letter of the level-0
        // answer has its own tile.
        for (char c : "FELIX".toCharArray()) chars = chars.replaceFirst("" + c, "");
        assertEquals(4, chars.length());
    }

    @Test
    void tapTypesEachTileOnceAndWrongAnswerStays() {
        play();
        GameScreen screen = game.gameScreen;
        String second = "" + screen.images.get(0).chars.charAt(7);
        tapTile(7);
        tapTile(7);
        assertEquals(second, screen.myAns);
        // Tile 7's letter followed by the other letters reversed never spells FELIX; substring
        // keeps four letters even when tile 7's letter is not in FELIX, giving XILE.
        String rest = new StringBuilder("FELIX".replaceFirst(second, "")).reverse().substring(0, 4);
        type(rest);
        assertEquals(second + rest, screen.myAns);
        assertEquals(5, screen.usedTiles.size);
        assertEquals(0, screen.level);
        assertSame(screen, game.getScreen());
    }

    @Test
    void deleteClearsAnswerAndFreesTiles() {
        play();
        GameScreen screen = game.gameScreen;
        tapTile(0);
        tapTile(1);
        tapDelete();
        assertEquals("", screen.myAns);
        assertEquals(0, screen.usedTiles.size);
        tapTile(0);
        assertEquals("" + screen.images.get(0).chars.charAt(0), screen.myAns);
    }

    @Test
    void rightAnswerShowsNextLevelAndRestartResumesThere() throws InterruptedException {
        play();
        type("FELIX");
        assertEquals(1, game.gameScreen.level);
        assertEquals("", game.gameScreen.myAns);
        assertEquals(1, GameRunner.storedLevel("britetia.word"));
        runner.stop();
        launch();
        play();
        assertEquals(1, game.gameScreen.level);
    }

    @Test
    void lastAnswerOpensEndScreen() {
        finish();
        assertSame(game.endScreen, game.getScreen());
        assertEquals(99, game.gameScreen.level);
        assertEquals("MENU", ((TextButton) game.endScreen.stage.getActors().first()).getText().toString());
    }

    @Test
    void menuStartsOverFromLevelZero() {
        finish();
        runner.tap(game.inputMultiplexer, game.endScreen.stage.getActors().first());
        assertSame(game.splashScreen, game.getScreen());
        assertEquals(0, game.gameScreen.level);
        assertEquals(0, GameRunner.storedLevel("britetia.word"));
        GameScreen screen = game.gameScreen;
        play();
        assertSame(screen, game.getScreen());
        assertEquals(0, screen.level);
    }

    @Test
    void backKeyShowsSplash() {
        play();
        runner.run(() -> game.inputMultiplexer.keyDown(Input.Keys.BACK));
        assertSame(game.splashScreen, game.getScreen());
    }

    @Test
    void screensFollowResizedWindow() {
        // At 600 x 900 the world is 720 high, and at 480 x 700 it is 700, so tile 7's tap moves to
        // y 125 and still has to hit.
        runner.resize(600, 900);
        play();
        runner.resize(480, 700);
        tapTile(7);
        assertEquals("" + game.gameScreen.images.get(0).chars.charAt(7), game.gameScreen.myAns);
    }
}
