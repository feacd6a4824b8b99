/*
 * Decays a fling step by step. Each update moves by velocity times elapsed seconds, reports that
 * offset to the listener, then scales both velocities by factor, which defaults to 0.95.
 */
package com.vellevan.laikeyi.view.polites;

public class FlingAnimation implements Animation {
    private float velocityX;
    private float velocityY;
    private float factor;
    private float threshold;
    private FlingAnimationListener listener;

    public FlingAnimation() {
        factor = 0.95f;
        threshold = 10f;
    }

    @Override
    public boolean update(final GestureImageView imageView, long duration) {
        // Treats duration as milliseconds, so 16 ms at a velocity of 1000 moves 16 units.
        float loadFactor = (duration / 1000f);
        float dx = velocityX * loadFactor;
        float dy = velocityY * loadFactor;
        velocityX *= factor;
        velocityY *= factor;
        // Both axes must stay above threshold. For example, vx=2000 and vy=5 ends after one step,
        // because 5 times 0.95 is 4.75, and onComplete fires on that same step.
        boolean more = Math.abs(velocityX) > threshold && Math.abs(velocityY) > threshold;

        if (listener != null) {
            listener.onMove(dx, dy);
            if (!more) {
                listener.onComplete();
            }
        }

        return more;
    }

    public void setVelocityX(float velocityX) {
        this.velocityX = velocityX;
    }

    public void setVelocityY(float velocityY) {
        this.velocityY = velocityY;
    }

    public void setFactor(float factor) {
        this.factor = factor;
    }

    public void setListener(FlingAnimationListener listener) {
        this.listener = listener;
    }
}
