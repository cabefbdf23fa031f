/*
 * Holds one Animator; replace cancels the previous one before storing the new, while clear drops
 * it without cancelling.
 */
package app.animation;

import android.animation.Animator;

public class AnimatorHolder {
    public Animator animator;

    public void replace(Animator anim) {
        cancel();
        animator = anim;
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
        }
    }

    public void clear() {
        animator = null;
    }
}
