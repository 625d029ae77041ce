/*
 * Runs a guess-the-word puzzle. Each level shows one picture, a row of answer slots and a grid of
 * shuffled letter tiles. GameScreen registers itself as an input processor while shown. touchDown
 * adds the tapped tile's letter to myAns and records the tile index in usedTiles, or clears both
 * when the delete slot is hit. render draws the same layout from the same numbers, so the hit
 * areas match what is on screen. When myAns equals the answer, newLevel advances and saves the
 * level, or moves to the end screen after the last picture.
 */
package prileren.word;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GameScreen extends AbstractScreen implements InputProcessor {

    /**
     * Pairs a picture with its answer and builds the tile letters. chars is the answer plus five
     * random uppercase letters, shuffled, so a level always has answer length + 5 tiles. The
     * random letters may repeat answer letters, and any tile with the right letter counts toward
     * the answer.
     */
    class ImageAndAnswer {
        Texture img;
        String answer;
        String chars;
        ImageAndAnswer(Texture img, String answer) {
            this.img = img;
            this.answer = answer;
            chars = answer;

            // pad the answer with five random letters, then mix them all
            String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
            Random random = new Random();
            for (int i=0; i<5; i++) {
                int index = random.nextInt(ALPHABET.length());
                chars += ALPHABET.charAt(index);
            }

            chars = shuffle(chars);
        }
    }
    /**
     * Index in this list is the level number, so the order of the add calls sets the level order.
     */
    Array<ImageAndAnswer> images = new Array<ImageAndAnswer>();

    /**
     * Letters picked so far, in tap order; compared with the answer after each touch.
     */
    String myAns = "";
    /**
     * Indexes into chars of tiles already picked. Tiles are tracked by position rather than by
     * letter, so two identical letters remain separate tiles.
     */
    Array<Integer> usedTiles = new Array<Integer>();
    /**
     * Saved progress under "level", defaulting to 0. It is read when the screen object is created
     * and written back by newLevel.
     */
    int level = prefs.getInteger("level", 0);

    Texture placeLetter = new Texture("placeLetter.png");
    Texture letter = new Texture("letter.png");
    Texture del = new Texture("del.png");

    public GameScreen() {
        setProportionalCameraWidth(480);

        defaultFont = fontGeneration(20);

        images.add(new ImageAndAnswer(new Texture("1.jpg"), "FELIX"));
        images.add(new ImageAndAnswer(new Texture("2.png"), "GERMAN"));
        images.add(new ImageAndAnswer(new Texture("3.png"), "ANTHONY"));
        images.add(new ImageAndAnswer(new Texture("4.png"), "IAN"));
        images.add(new ImageAndAnswer(new Texture("5.png"), "RYAN"));
        images.add(new ImageAndAnswer(new Texture("6.png"), "JENNA"));
        images.add(new ImageAndAnswer(new Texture("7.png"), "EVAN"));
        images.add(new ImageAndAnswer(new Texture("8.png"), "YUYA"));
        images.add(new ImageAndAnswer(new Texture("9.png"), "SAMUEL"));
        images.add(new ImageAndAnswer(new Texture("10.png"), "OLAJIDE"));
        images.add(new ImageAndAnswer(new Texture("11.png"), "ADAM"));
        images.add(new ImageAndAnswer(new Texture("12.png"), "GABRIEL"));
        images.add(new ImageAndAnswer(new Texture("13.png"), "RAY"));
        images.add(new ImageAndAnswer(new Texture("14.png"), "ZOELLA"));
        images.add(new ImageAndAnswer(new Texture("15.png"), "MICHAEL"));
        images.add(new ImageAndAnswer(new Texture("16.png"), "BETHANY"));
        images.add(new ImageAndAnswer(new Texture("17.png"), "TOM"));
        images.add(new ImageAndAnswer(new Texture("18.png"), "DAN"));
        images.add(new ImageAndAnswer(new Texture("19.png"), "JORDAN"));
        images.add(new ImageAndAnswer(new Texture("20.png"), "VITALY"));
        images.add(new ImageAndAnswer(new Texture("21.png"), "MICHELLE"));
        images.add(new ImageAndAnswer(new Texture("22.png"), "JACK"));
        images.add(new ImageAndAnswer(new Texture("23.png"), "ROMAN"));
        images.add(new ImageAndAnswer(new Texture("24.png"), "TYLER"));
        images.add(new ImageAndAnswer(new Texture("25.png"), "LILLY"));
        images.add(new ImageAndAnswer(new Texture("26.png"), "KEFERA"));
        images.add(new ImageAndAnswer(new Texture("27.png"), "BART"));
        images.add(new ImageAndAnswer(new Texture("28.png"), "SHANE"));
        images.add(new ImageAndAnswer(new Texture("29.png"), "TOBY"));
        images.add(new ImageAndAnswer(new Texture("30.png"), "RACHEL"));
        images.add(new ImageAndAnswer(new Texture("31.png"), "CAELI"));
        images.add(new ImageAndAnswer(new Texture("32.png"), "MARZIA"));
        images.add(new ImageAndAnswer(new Texture("33.png"), "JOE"));
        images.add(new ImageAndAnswer(new Texture("34.png"), "DEJI"));
        images.add(new ImageAndAnswer(new Texture("35.png"), "MIRANDA"));
        images.add(new ImageAndAnswer(new Texture("36.png"), "HERRY"));
        images.add(new ImageAndAnswer(new Texture("37.png"), "JOEY"));
        images.add(new ImageAndAnswer(new Texture("38.png"), "DAN"));
        images.add(new ImageAndAnswer(new Texture("39.png"), "ADAM"));
        images.add(new ImageAndAnswer(new Texture("40.png"), "MATTY"));
        images.add(new ImageAndAnswer(new Texture("41.png"), "ROSANNA"));
        images.add(new ImageAndAnswer(new Texture("42.png"), "MITCH"));
        images.add(new ImageAndAnswer(new Texture("43.png"), "STEPHEN"));
        images.add(new ImageAndAnswer(new Texture("44.png"), "PEDRO"));
        images.add(new ImageAndAnswer(new Texture("45.png"), "EVA"));
        images.add(new ImageAndAnswer(new Texture("46.png"), "ALFIE"));
        images.add(new ImageAndAnswer(new Texture("47.png"), "NASH"));
        images.add(new ImageAndAnswer(new Texture("48.png"), "MARCUS"));
        images.add(new ImageAndAnswer(new Texture("49.png"), "MEREDITH"));
        images.add(new ImageAndAnswer(new Texture("50.png"), "CARLI"));
        images.add(new ImageAndAnswer(new Texture("51.png"), "ANDREAS"));
        images.add(new ImageAndAnswer(new Texture("52.png"), "PHIL"));
        images.add(new ImageAndAnswer(new Texture("53.png"), "ALISHA"));
        images.add(new ImageAndAnswer(new Texture("54.png"), "AMANDA"));
        images.add(new ImageAndAnswer(new Texture("55.png"), "CASSEY"));
        images.add(new ImageAndAnswer(new Texture("56.png"), "GRACE"));
        images.add(new ImageAndAnswer(new Texture("57.png"), "HANNAH"));
        images.add(new ImageAndAnswer(new Texture("58.png"), "JIM"));
        images.add(new ImageAndAnswer(new Texture("59.png"), "RACHEL"));
        images.add(new ImageAndAnswer(new Texture("60.png"), "JENN"));
        images.add(new ImageAndAnswer(new Texture("61.png"), "BUNNY"));
        images.add(new ImageAndAnswer(new Texture("62.png"), "MEG"));
        images.add(new ImageAndAnswer(new Texture("63.png"), "SEBASTIAN"));
        images.add(new ImageAndAnswer(new Texture("64.png"), "NICOLE"));
        images.add(new ImageAndAnswer(new Texture("65.png"), "ANDREA"));
        images.add(new ImageAndAnswer(new Texture("66.png"), "SARAI"));
        images.add(new ImageAndAnswer(new Texture("67.png"), "ANDY"));
        images.add(new ImageAndAnswer(new Texture("68.png"), "MEGHAN"));
        images.add(new ImageAndAnswer(new Texture("69.png"), "SIMON"));
        images.add(new ImageAndAnswer(new Texture("70.png"), "LUZU"));
        images.add(new ImageAndAnswer(new Texture("71.png"), "BIANCA"));
        images.add(new ImageAndAnswer(new Texture("72.png"), "SIERRA"));
        images.add(new ImageAndAnswer(new Texture("73.png"), "JOSH"));
        images.add(new ImageAndAnswer(new Texture("74.png"), "CASEY"));
        images.add(new ImageAndAnswer(new Texture("75.png"), "COBY"));
        images.add(new ImageAndAnswer(new Texture("76.png"), "MALENA"));
        images.add(new ImageAndAnswer(new Texture("77.png"), "CASPAR"));
        images.add(new ImageAndAnswer(new Texture("78.png"), "LUCAS"));
        images.add(new ImageAndAnswer(new Texture("79.png"), "YOSS"));
        images.add(new ImageAndAnswer(new Texture("80.png"), "CHLOE"));
        images.add(new ImageAndAnswer(new Texture("81.png"), "SHIRIN"));
        images.add(new ImageAndAnswer(new Texture("82.png"), "JULIAN"));
        images.add(new ImageAndAnswer(new Texture("83.png"), "EVELYN"));
        images.add(new ImageAndAnswer(new Texture("84.png"), "ANNA"));
        images.add(new ImageAndAnswer(new Texture("85.png"), "DAVID"));
        images.add(new ImageAndAnswer(new Texture("86.png"), "MELINA"));
        images.add(new ImageAndAnswer(new Texture("87.png"), "JUANA"));
        images.add(new ImageAndAnswer(new Texture("88.png"), "PAOLA"));
        images.add(new ImageAndAnswer(new Texture("89.png"), "GRAYSON"));
        images.add(new ImageAndAnswer(new Texture("90.png"), "ETHAN"));
        images.add(new ImageAndAnswer(new Texture("91.png"), "MADDI"));
        images.add(new ImageAndAnswer(new Texture("92.png"), "SOPHIA"));
        images.add(new ImageAndAnswer(new Texture("93.png"), "NICOLAS"));
        images.add(new ImageAndAnswer(new Texture("94.png"), "MAMRIE"));
        images.add(new ImageAndAnswer(new Texture("95.png"), "LAUREN"));
        images.add(new ImageAndAnswer(new Texture("96.png"), "EVELINA"));
        images.add(new ImageAndAnswer(new Texture("97.png"), "KELLY"));
        images.add(new ImageAndAnswer(new Texture("98.png"), "MAISA"));
        images.add(new ImageAndAnswer(new Texture("99.png"), "SASCHA"));
        images.add(new ImageAndAnswer(new Texture("100.png"), "MARIALE"));
    }

    /**
     * Adding itself to the multiplexer here and removing itself in hide means touches and keys
     * reach this screen only while it is visible. The current answer is reset so a return from
     * another screen starts the level fresh.
     */
    public void show() {
        stage.clear();
        inputMultiplexer.addProcessor(this);
        myAns = "";
        usedTiles.clear();
    }

    public void hide() {
        inputMultiplexer.removeProcessor(this);
    }

    /**
     * The bound is level + 1 < images.size, so the level never passes the last index; on the last
     * picture it stays there and the end screen is shown instead. The new level is flushed at
     * once, so progress survives a restart.
     */
    void newLevel() {
        if (level + 1 < images.size) {
            level ++;
            myAns = "";
            usedTiles.clear();
            prefs.putInteger("level", level);
            prefs.flush();
        } else {
            // The end screen is created only the first time it is needed and reused after that.
            if (game.endScreen == null) {
                game.endScreen = new EndScreen();
            }
            game.setScreen(game.endScreen);
        }
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
        defaultFont = fontGeneration((int) (guiCamera.viewportWidth / 14 + 6));
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0.5f, 0.5f, 0.5f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        batch.begin();
        draw(game.globalBackground, 0, 0, camera.viewportWidth, camera.viewportHeight);

        float margin = 96;
        drawText("                          LEVEL "+level, margin, camera.viewportHeight-10);

        // The picture spans 480 - 2*96 = 288 units, centred in the 480-wide camera, with its
        // bottom 96 units above the slot row.
        draw(images.get(level).img, margin, camera.viewportHeight - 480 + margin, 480 - 2 * margin);

        // answer slots, the last one being the delete button
        margin = 48;
        // One slot per answer letter plus one for the delete button. For example, a 5-letter
        // answer gives 6 slots.
        int countLetter = images.get(level).answer.length() + 1;
        float letterWidth = 60;
        // Spreads the slots so the first starts at 48 and the last ends at 432. For 6 slots, step
        // = (480 - 96 - 60) / 5 = 64.8, and the delete slot sits at 5*64.8 + 48 + 10 = 382.
        // touchDown rebuilds this x position with the same arithmetic.
        float step = (480 - 2 * margin - letterWidth) / (countLetter - 1);
        for (int i=0; i<countLetter; i++) {
            if (i == countLetter - 1) {
                draw(del, i * step + margin + 10, camera.viewportHeight - 480, letterWidth);
            } else {
                draw(placeLetter, i * step + margin, camera.viewportHeight - 480, letterWidth);
            }
            // Only picked letters are drawn, and never in the delete slot. If more letters have
            // been tapped than the answer has, the extras stay in myAns but are not shown.
            if (myAns.length() > i) {
                if (i != countLetter - 1) {
                    drawText("" + myAns.charAt(i), i * step + margin + 0.25f * letterWidth, camera.viewportHeight - 480 + 0.75f * letterWidth);
                }
            }
        }

        // letters to pick from; used ones are dimmed
        int columns = 6;
        // Tiles sit on a six-column grid with the same 48-unit margins: step = 324 / 5 = 64.8.
        // Rows go down 60 units each below the slot row. For example, tile 7 is at column 1 of row
        // 1: x = 48 + 64.8 and y = height - 480 - 60 - 60.
        step = (480 - 2 * margin - letterWidth) / (columns - 1);
        for (int i=0; i<images.get(level).chars.length(); i++) {
            // Used tiles are tinted grey for both the image and the letter.
            if (usedTiles.contains(i, false)) {
                batch.setColor(0.3f, 0.3f, 0.3f, 1);
                defaultFont.setColor(0.3f, 0.3f, 0.3f, 1);
            }
            draw(letter, margin + i % columns * step, camera.viewportHeight - 480 - letterWidth - i / columns * letterWidth, letterWidth);
            drawText(""+images.get(level).chars.charAt(i), margin + i % columns * step + 0.25f * letterWidth, camera.viewportHeight - 480 - letterWidth - i / columns * letterWidth + 0.75f * letterWidth);
            // The colours are reset after every tile so a grey tint never carries over to the next
            // tile or to later text.
            batch.setColor(1, 1, 1, 1);
            defaultFont.setColor(1, 1, 1, 1);
        }

        batch.end();

        // Clamping the step to 1/30 s keeps a long frame from advancing stage actions too far.
        stage.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
        stage.draw();
    }

    @Override
    public boolean keyDown(int keycode) {
        // Back goes to the splash screen. Returning false still lets later processors in the
        // multiplexer see the key.
        if(keycode == Input.Keys.BACK) {
            game.setScreen(game.splashScreen);
        }
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    /**
     * Builds a random order by repeatedly taking a random remaining character out of a list until
     * it is empty. Every character is kept exactly once; only the order changes. An empty string
     * gives an empty string.
     */
    public String shuffle(String input){
        List<Character> characters = new ArrayList<Character>();
        for(char c:input.toCharArray()){
            characters.add(c);
        }
        StringBuilder output = new StringBuilder(input.length());
        while(characters.size()!=0){
            int randPicker = (int)(Math.random()*characters.size());
            output.append(characters.remove(randPicker));
        }
        return output.toString();
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        // Converts screen pixels into the 480-wide camera space that render draws in, so the
        // rectangles below match the drawn tiles.
        Vector3 touch = camera.unproject(new Vector3(x, y, 0));

        float margin = 48;
        float letterWidth = 60;
        int columns = 6;
        float step = (480 - 2 * margin - letterWidth) / (columns - 1);
        // Uses the same grid arithmetic as render. Tiles are 64.8 apart but only 60 wide, and the
        // bounds are strict, so one touch hits at most one tile. Used tiles are skipped so one
        // tile cannot be picked twice.
        for (int i=0; i<images.get(level).chars.length(); i++) {
            if (!usedTiles.contains(i, false)) {
                float xr = margin + i % columns * step;
                float yr = camera.viewportHeight - 480 - letterWidth - i / columns * letterWidth;
                if (touch.x > xr && touch.x < xr + letterWidth && touch.y > yr && touch.y < yr + letterWidth) {
                    myAns += images.get(level).chars.charAt(i);
                    usedTiles.add(i);
                }
            }
        }

        // delete button
        int i = images.get(level).answer.length();
        // Dividing by the answer length equals dividing by countLetter - 1 in render, so the
        // delete area lines up with the drawn delete slot.
        step = (480 - 2 * margin - letterWidth) / images.get(level).answer.length();
        float xr = i * step + margin + 10;
        float yr = camera.viewportHeight - 480;
        if (touch.x > xr && touch.x < xr + letterWidth && touch.y > yr && touch.y < yr + letterWidth) {
            // Delete clears the whole answer and frees all tiles, not just the last letter.
            myAns = "";
            usedTiles.clear();
        }

        // The check runs after every touch, so the level advances as soon as the picked letters
        // spell the answer exactly. A wrong letter can be undone only with delete.
        if (myAns.equals(images.get(level).answer)) {
            newLevel();
        }
        return false;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int x, int y) {
        return false;
    }

    @Override
    public boolean scrolled(int amount) {
        return false;
    }
}
