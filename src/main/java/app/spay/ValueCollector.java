/*
 * FlowCollector that applies each emitted value to a UI target chosen by kind. Kind 0 casts the
 * value to String and sets it as the title text of a BottomSectionHolder's binding; any other kind
 * casts it to Boolean and sets a BannerHandler button's enabled state.
 */
package app.spay;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ValueCollector implements FlowCollector {
    public final int kind;
    public final Object target;
    public ValueCollector(Object target, int kind) { this.kind = kind; this.target = target; }

    @Override public Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0:
        String text = (String) value;
        BottomSectionHolder bottomSectionHolder = (BottomSectionHolder) target;
        ViewBinding tmpBinding = bottomSectionHolder.binding;
        // A null binding throws MissingBindingException.INSTANCE rather than silently dropping the
        // value.
        if (tmpBinding == null) {
            throw MissingBindingException.INSTANCE;
        }
        ((BottomSectionBinding) tmpBinding).titleView.setText(text);
                return Unit.INSTANCE;
            default:
        boolean enabled = (Boolean) value;
                BannerHandler bannerHandler = (BannerHandler)target;
        bannerHandler.button.setEnabled(enabled);
                return Unit.INSTANCE;
        }
    }
}
