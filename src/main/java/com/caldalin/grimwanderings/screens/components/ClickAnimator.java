/*
 * Plays a short animation wherever the player clicks. The constructor loads ten scaled frames
 * once. addClickSprite spawns an AnimatedSprite that shares those frames, centred on the click,
 * unless the setting is off. draw advances each live sprite and drops finished ones. clear
 * discards pending sprites, and dispose releases the shared frames.
 */
package com.caldalin.grimwanderings.screens.components;

import com.caldalin.framework.general.graphics.AnimatedSprite;
import com.caldalin.framework.general.graphics.IGraphics;
import com.caldalin.framework.general.graphics.Pixmap;
import com.caldalin.grimwanderings.parameters.GameSettings;

import java.util.ArrayList;
import java.util.Iterator;

public class ClickAnimator {

    private static int CLICK_ANIMATION_FRAMES_COUNT = 10;
    private static float CLICK_ANIMATION_TIME = 0.30f;
    private static int CLICK_SPRITE_WIDTH = 88;
    private static int CLICK_SPRITE_HEIGHT = 88;

    private Pixmap[] clickFrames;
    private ArrayList<AnimatedSprite> clickSprites;

    public ClickAnimator(IGraphics graphics){
        clickSprites = new ArrayList<>();
        clickFrames = new Pixmap[CLICK_ANIMATION_FRAMES_COUNT];
        for (int i = 0; i < CLICK_ANIMATION_FRAMES_COUNT; i++){
            clickFrames[i] = graphics.newScaledPixmap("other/click/" + i + ".png", CLICK_SPRITE_WIDTH, CLICK_SPRITE_HEIGHT);
        }
    }

    public void addClickSprite(int xClick, int yClick){
        if (GameSettings.clickAnimationOn) {
            // The sprite is centred on the click: with the 88x88 size, a click at (500, 300) puts
            // the top-left corner at (456, 256).
            clickSprites.add(new AnimatedSprite(clickFrames, Math.round(xClick - CLICK_SPRITE_WIDTH / 2), Math.round(yClick - CLICK_SPRITE_HEIGHT / 2),
                    CLICK_ANIMATION_TIME));
        }
    }

    public void draw(IGraphics graphics, float deltaTime){
        Iterator<AnimatedSprite> iterator = clickSprites.iterator();
        while (iterator.hasNext()){
            AnimatedSprite sprite = iterator.next();
            sprite.draw(graphics, deltaTime);
            // Removal goes through the iterator so the list can shrink during the loop. A sprite
            // is still drawn on the frame its animation ends, then dropped.
            if (sprite.animationEnded()){
                iterator.remove();
            }
        }
    }

    public void clear(){
        clickSprites.clear();
    }

    public void dispose(){
        for (Pixmap clickFrame : clickFrames)
            clickFrame.dispose();
    }
}
