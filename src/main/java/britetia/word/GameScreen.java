/*
 * Runs a picture-word puzzle. Each level shows one picture, a row of answer slots with a delete
 * slot at the end, and a grid of letter tiles, which hold the answer's letters plus four random
 * ones, shuffled. touchDown turns taps into state: a tapped tile appends its letter to myAns and
 * records its index in usedTiles, and a tap on the delete slot clears both. render reads that same
 * state to draw typed letters and to grey out used tiles, so the layout numbers in the two methods
 * must stay in step. When myAns equals the answer, newLevel saves the next level or, after the
 * last entry, switches to the end screen.
 */
package britetia.word;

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
     * Letters tapped so far, in tap order. Every touch compares it with the current answer.
     */
    String myAns = "";
    Array<ImageAndAnswer> images = new Array<ImageAndAnswer>();
    /**
     * Indices into the current level's chars for tiles already tapped. touchDown skips indices
     * listed here, so each index is added at most once until the list is cleared.
     */
    Array<Integer> usedTiles = new Array<Integer>();
    /**
     * Index into images. It is read from preferences once, when the screen is built, and newLevel
     * writes it back after each level is solved.
     */
    int level = prefs.getInteger("level", 0);

    Texture placeLetter= new Texture("placeLetter.png");
    Texture letter= new Texture("letter.png");
    Texture del= new Texture("del.png");


    /**
     * Builds a random permutation by removing a random remaining character n times, so the output
     * has the same characters and length, and an empty input gives an empty string.
     */
    public String shuffle(String input){
        List<Character> characters = new ArrayList<Character>();
        for(char c:input.toCharArray()){
            characters.add(c);
        }
        StringBuilder output = new StringBuilder(input.length());
        while(characters.size()!=0){
            // Math.random() is below 1, so the index always falls in 0 to size-1.
            int randPicker = (int)(Math.random()*characters.size());
            output.append(characters.remove(randPicker));
        }
        return output.toString();
    }
    @Override
    public void show() {
        stage.clear();
        // Registering here and removing in hide means this screen gets touches only while it is
        // shown.
        inputMultiplexer.addProcessor(this);

        // A new show drops any half-typed answer but keeps the current level.
        myAns = "";
        usedTiles.clear();
    }

    @Override
    public void hide() {

        inputMultiplexer.removeProcessor(this);
    }



    /**
     * The screen moves on only when another entry exists. With 100 entries, level 98 advances to
     * 99, but at level 99 the test 100 < 100 fails, so the end screen is shown and level stays at
     * 99. Saving on every advance lets a restart resume at the reached level.
     */
    void newLevel() {

        if (level + 1 < images.size) {
            level++;
            myAns = "";
            usedTiles.clear();
            prefs.putInteger("level", level);
            prefs.flush();
        } else {
            if (game.endScreen == null) {
                game.endScreen = new EndScreen();
            }

            game.setScreen(game.endScreen);
        }
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
        // The cast truncates, so the font size is the whole part of width/14 + 6.
        defaultFont = fontGeneration((int) (guiCamera.viewportWidth/14+6));
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0.5f, 0.5f, 0.5f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);




        batch.begin();

        draw(game.globalBackground, 0,0,camera.viewportWidth,camera.viewportHeight);

        // 480/5 is exactly 96. The picture is drawn at x = 96 with width 480 - 192 = 288, which
        // centres it.
        float margin=480/5;
        // The leading spaces push the label to the right of the margin.
        drawText("                          LEVEL "+ level, margin, camera.viewportHeight-10);

        draw(images.get(level).img,margin,camera.viewportHeight-480+margin,480-2*margin);

        // The margin is reused as 48 for the slots and tiles. touchDown repeats 48 and 60 as
        // literals, so any layout change has to be made in both places.
        margin=48;





        // answer slots plus one extra slot for the delete button
        int countLetter=images.get(level).answer.length()+1;
        float letterWidth = 60;
        // The first slot starts at 48 and the last at 480 - 48 - 60 = 372. For a three-letter
        // answer, countLetter is 4 and step is 324/3 = 108, giving slots at 48, 156 and 264, with
        // the delete button at 372 + 10 = 382.
        float step = (480-2*margin-letterWidth)/(countLetter-1);

        for(int i=0;i<countLetter;i++){
            if(i==countLetter-1){
                draw(del,i*step+margin+10,camera.viewportHeight-480,letterWidth);
            } else {
                draw(placeLetter, i * step + margin, camera.viewportHeight - 480, letterWidth);
            }

            // Only positions already typed get a letter, and the delete slot never does. The 0.25
            // and 0.75 offsets place the glyph inside the 60-unit box.
            if(myAns.length()>i&&i!=countLetter-1){
                drawText(""+myAns.charAt(i),i*step+margin+0.25f*letterWidth,camera.viewportHeight-480+0.75f*letterWidth);
            }

        }


        int columns=6;
        // Six columns at step 324/5 = 64.8, so the tiles leave 4.8-unit gaps between them.
        step = (480-2*margin-letterWidth)/(columns-1);

        for(int i=0;i<images.get(level).chars.length();i++){
            if(usedTiles.contains(i,false)){
                // Used tiles are tinted grey on both the batch and the font.
                batch.setColor(0.3f,0.3f,0.3f,1);
                defaultFont.setColor(0.3f,0.3f,0.3f,1);

            }
            // Tile i sits in column i%6 and row i/6, and rows go down by 60. Tile 7 lands at x =
            // 48 + 64.8 = 112.8 and y = viewportHeight - 480 - 60 - 60.
            draw(letter,i%columns*step+margin,camera.viewportHeight-480-letterWidth-i/columns*letterWidth,letterWidth);
            drawText(""+images.get(level).chars.charAt(i),i%columns*step+margin+0.25f*letterWidth,camera.viewportHeight-480-letterWidth-i/columns*letterWidth+0.75f*letterWidth);
            // Resetting to white on every pass stops the grey tint from carrying over to the next,
            // unused tile.
            batch.setColor(1,1,1,1);
            defaultFont.setColor(1,1,1,1);
        }


        batch.end();

        stage.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
        stage.draw();
    }

    @Override
    public boolean keyDown(int keycode) {
        // The back key returns to the splash screen. Returning false lets the key event go on to
        // later processors.
        if (keycode == Input.Keys.BACK) {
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

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        // unproject turns screen pixels, with y pointing down, into the camera's world units,
        // which are the units used for drawing.
        Vector3 touch = camera.unproject(new Vector3(x, y, 0));

        float margin=48;
        float letterWidth = 60;

        int columns=6;
        // Hit boxes are the drawn tiles, 60 units square from each tile's corner and 324/5 = 64.8
        // apart, so boxes never overlap and one tap picks at most one tile.
        float step = (480-2*margin-letterWidth)/(columns-1);

        for(int i=0;i<images.get(level).chars.length();i++) {
            if (!usedTiles.contains(i,false)) {
                float xr = margin + i%columns*step;
                float yr = camera.viewportHeight - 480 - letterWidth - i/columns*letterWidth;
                // Strict comparisons mean a tap exactly on a tile edge selects nothing.
                if (touch.x > xr && touch.x < xr + letterWidth && touch.y > yr && touch.y < yr + letterWidth) {

                    myAns += images.get(level).chars.charAt(i);
                    usedTiles.add(i);
                }
            }
        }

        // delete button clears the typed answer
        int i=images.get(level).answer.length();
        // Index answer.length() is the delete slot. For "FELIX", step is 324/5 = 64.8 and xr =
        // 5*64.8+48+10 = 382.
        step = (480-2*margin-letterWidth)/images.get(level).answer.length();
        float xr = i*step+margin+10;
        float yr = camera.viewportHeight-480;
        if(touch.x>xr && touch.x<xr+letterWidth && touch.y>yr && touch.y<yr+letterWidth)
        {
            myAns = "";
            usedTiles.clear();
        }

        // The check runs after every touch and needs the letters in the right order. A wrong
        // answer of full length stays until the delete slot is tapped.
        if(myAns.equals(images.get(level).answer)){
            newLevel();
        }
        // Always returning false lets the stage and any other processors receive the same touch.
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

    /**
     * Holds one puzzle entry. chars starts as the answer with four random letters appended and is
     * then shuffled, so a five-letter answer gives ten tiles: a full row of six and a second row
     * of four.
     */
    class ImageAndAnswer {
        Texture img;
        String answer;
        String chars;

        ImageAndAnswer(Texture img, String answer) {
            this.img = img;
            this.answer = answer;
            chars = answer;

            String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
            // The random letters may repeat letters of the answer, and any copy of a letter can be
            // tapped to type it.
            Random random = new Random();
            for (int i = 0; i < 4; i++) {
                int index = random.nextInt(ALPHABET.length());
                chars += ALPHABET.charAt(index);
            }
            // The shuffle is run when the entry is built, so tile order changes from one run to
            // the next but stays fixed while the screen exists.
            chars=shuffle(chars);

        }
    }

    /**
     * Sets up the camera and a starting font, then loads every entry's texture up front. The saved
     * level must be below the number of entries added here, because render indexes images with it.
     */
    public GameScreen() {

        setProportionalCameraWidth(480);

        // Size 20 is used only until the first resize replaces it.
        defaultFont = fontGeneration(20);

        // An entry's position in this list is its level number, so inserting or reordering entries
        // changes which puzzle a saved level opens.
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
}
