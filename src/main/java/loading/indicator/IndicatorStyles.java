/*
 * Holds three fixed int constants, named for a default, large and small variant, with no logic.
 */
package loading.indicator;

public final class IndicatorStyles {

    public static final int AVLoadingIndicatorView = 0x7f100000;

    public static final int AVLoadingIndicatorView_Large = 0x7f100001;

    public static final int AVLoadingIndicatorView_Small = 0x7f100002;

}
