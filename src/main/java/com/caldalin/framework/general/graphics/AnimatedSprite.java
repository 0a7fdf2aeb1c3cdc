/*
 * Plays a frame sequence once at a fixed position: each draw adds the capped frame time and picks
 * the frame from elapsed time, and after the end it holds the last frame.
 */
package com.caldalin.framework.general.graphics;

public class AnimatedSprite {
    private Pixmap[] sprites;
    private float wholeAnimationTime;
    private int x, y;

    private float currentAnimationTime;

    public AnimatedSprite(Pixmap[] sprites, int defX, int defY, float animationTime) {
        this.sprites = sprites;
        this.x = defX;
        this.y = defY;
        this.wholeAnimationTime = animationTime;
    }

    public void draw(IGraphics graphics, float deltaTime) {
        if (deltaTime > 0.041666668f)
            deltaTime = 0.041666668f;
        currentAnimationTime += deltaTime;
        // Example: with 4 frames over 1.0 s at 0.3 s this gives ceil(1.2) - 1 = 1; an index of -1
        // at time 0 or one past the end goes to the catch, which picks the first or last frame.
        int currentFrame = (int) Math.ceil(currentAnimationTime / wholeAnimationTime * sprites.length) - 1;
        Pixmap pixmap;
        try {
            pixmap = sprites[currentFrame];
        } catch (IndexOutOfBoundsException e) {
            currentFrame = currentAnimationTime > wholeAnimationTime ? sprites.length - 1 : 0;
            pixmap = sprites[currentFrame];
        }

        graphics.drawPixmap(pixmap, x, y);

    }


    public boolean animationEnded() {
        return currentAnimationTime > wholeAnimationTime;

    }


}
