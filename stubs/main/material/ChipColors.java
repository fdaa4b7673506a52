// Stand-in for the UI toolkit's SelectableChipColors.
package material;

public class ChipColors {
    /**
     * The thirteen colors are kept as bare public longs with nothing that picks one by enabled and
     * selected state, unlike Material 3's SelectableChipColors, which does that choice itself.
     */
    public final long container, label, leadingIcon, trailingIcon, disabledContainer, disabledLabel,
            disabledLeadingIcon, disabledTrailingIcon, selectedContainer, disabledSelectedContainer, selectedLabel,
            selectedLeadingIcon, selectedTrailingIcon;

    public ChipColors(long container, long label, long leadingIcon, long trailingIcon, long disabledContainer,
            long disabledLabel, long disabledLeadingIcon, long disabledTrailingIcon, long selectedContainer,
            long disabledSelectedContainer, long selectedLabel, long selectedLeadingIcon, long selectedTrailingIcon) {
        this.container = container;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.disabledContainer = disabledContainer;
        this.disabledLabel = disabledLabel;
        this.disabledLeadingIcon = disabledLeadingIcon;
        this.disabledTrailingIcon = disabledTrailingIcon;
        this.selectedContainer = selectedContainer;
        this.disabledSelectedContainer = disabledSelectedContainer;
        this.selectedLabel = selectedLabel;
        this.selectedLeadingIcon = selectedLeadingIcon;
        this.selectedTrailingIcon = selectedTrailingIcon;
    }
}
