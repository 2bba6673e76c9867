/*
 * Base for metric parameters whose name comes from an integer type fixed at construction. The
 * constructor maps the type to a key string, and getName returns that key. getValue also returns
 * the key unless a subclass overrides it, and each subclass shown here does override it with its
 * own string. Both fields are final, so an instance's name never changes after it is built.
 */
package ru.evtatia.sdk.kassa.payments.metrics;

public abstract class MetricName extends MetricParam {
    /**
     * Any int is accepted; values 1 to 10 each get their own key.
     */
    public final int type;
    public final String key;

    public MetricName(int i) {
        this.type = i;
        // The type selects the metric key; unknown types fall back to "linkedCardType".
        if (i == 1) {
            this.key = "moneyAuthLoginScheme";
        } else if (i == 2) {
            this.key = "moneyAuthLoginStatus";
        } else if (i == 3) {
            this.key = "savePaymentMethod";
        } else if (i == 4) {
            this.key = "tokenizeScheme";
        } else if (i == 5) {
            this.key = "actionUnbindCardStatus";
        } else if (i == 6) {
            this.key = "userAttiributionOnInit";
        } else if (i == 7) {
            this.key = "yookassaIcon";
        } else if (i == 8) {
            this.key = "authPaymentStatus";
        } else if (i == 9) {
            this.key = "authType";
        } else if (i != 10) {
            this.key = "linkedCardType";
        } else {
            this.key = "customColor";
        }
    }

    @Override
    public String getName() {
        // Every branch, default included, returns the key, so type 4 gives "tokenizeScheme" and
        // type 0 gives "linkedCardType".
        switch (this.type) {
            case 0:
                return this.key;
            case 1:
                return this.key;
            case 2:
                return this.key;
            case 3:
                return this.key;
            case 4:
                return this.key;
            case 6:
                return this.key;
            case 7:
                return this.key;
            case 8:
                return this.key;
            case 9:
                return this.key;
            default:
                return this.key;
        }
    }

    @Override
    public String getValue() {
        return this.key;
    }
}
