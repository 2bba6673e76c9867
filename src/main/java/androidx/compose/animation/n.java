/*
 * Builds a graphics-layer block from up to three optional animations on a transition: a, b and f.
 * Each non-null one is turned into an animated value by lambdas that capture d and e. A null
 * animation leaves its value null, and the block receives it as null. The current state of c only
 * decides the order in which the results of d.a() and e.a() are null-checked. All six inputs are
 * fixed in the constructor, and each init() call creates fresh lambdas.
 */
package androidx.compose.animation;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function1;

public final class n implements w {
    public final Transition.a_2 a;
    public final Transition.a_2 b;
    public final Transition c;
    public final o d;
    public final q e;
    /**
     * May be null, in which case no transform-origin value is created.
     */
    public final Transition.a_2 f;

    public n(Transition.a_2 a, Transition.a_2 b, Transition c, o d, q e, Transition.a_2 f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public final Function1 init() {
        Transition.a_2.a_3 alpha;
        Transition.a_2.a_3 scale;
        Transition.a_2.a_3 transformOrigin;
        Transition.a_2 alphaAnimation = this.a;
        if (alphaAnimation != null) {
            alpha = alphaAnimation.a(new EnterExitTransitionKt$createGraphicsLayerBlock$1$1$alpha$1(this.d, this.e), new EnterExitTransitionKt$createGraphicsLayerBlock$1$1$alpha$2(this.d, this.e));
        } else {
            alpha = null;
        }
        Transition.a_2 scaleAnimation = this.b;
        if (scaleAnimation != null) {
            scale = scaleAnimation.a(new EnterExitTransitionKt$createGraphicsLayerBlock$1$1$scale$1(this.d, this.e), new EnterExitTransitionKt$createGraphicsLayerBlock$1$1$scale$2(this.d, this.e));
        } else {
            scale = null;
        }
        // Reads the enter and exit data in the order given by the current state.
        if (this.c.a.a() == EnterExitState.PreEnter) {
            // getClass here is only a null check: a null result from either a() throws
            // NullPointerException before the origin value is built.
            this.d.a().getClass();
            this.e.a().getClass();
        } else {
            this.e.a().getClass();
            this.d.a().getClass();
        }
        Transition.a_2 originAnimation = this.f;
        if (originAnimation != null) {
            // Unlike alpha and scale, the first argument is a shared instance rather than a new
            // lambda capturing d and e.
            transformOrigin = originAnimation.a(EnterExitTransitionKt$createGraphicsLayerBlock$1$1$transformOrigin$1.e, new EnterExitTransitionKt$createGraphicsLayerBlock$1$1$transformOrigin$2(null, this.d, this.e));
        } else {
            transformOrigin = null;
        }
        // Any of the three arguments may be null when its animation field was null.
        return new EnterExitTransitionKt$createGraphicsLayerBlock$1$1$block$1(alpha, scale, transformOrigin);
    }
}
