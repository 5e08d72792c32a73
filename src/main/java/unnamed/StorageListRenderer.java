/*
 * Renders the cache-storage settings block for the current save location. The subtitle shows
 * either the location with its free space or an unavailable notice highlighted in the accent
 * color, and the radio group is rebuilt with one button per storage location. With two or more
 * locations, the block toggles the group and each button leads to a migration check. Otherwise the
 * block shows a cannot-migrate message and hides both the button and the group.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.uma.plus.ui.redesign.SettingsBlockView;

import java.util.List;

import unnamed.SettingsAdapter.CacheViewHolder;

final class StorageListRenderer implements lyq {

    private final CacheViewHolder presenter;
    private final SettingsBlockView settingsBlock;
    private final Context context;
    private final View contentView;

    StorageListRenderer(CacheViewHolder presenter,
                        SettingsBlockView settingsBlock,
                        Context context, View contentView) {
        this.presenter = presenter;
        this.settingsBlock = settingsBlock;
        this.context = context;
        this.contentView = contentView;
    }

    @Override
    public void bK(Object o) {
        TrackSavePath location = (TrackSavePath) o;

        if (location.isAvailable()) {
            settingsBlock.setSubtitle(context.getString(R.string.settings_cache_storage_available,
                    location.getDisplayName(context), FormatUtils.formatFileSize(location.getFreeSpace())));
        } else {
            String text = context.getString(R.string.settings_cache_storage_unavailable_multi, location.getDisplayName(context));

            SpannableStringBuilder span = new SpannableStringBuilder(text);

            // Only the final 24 characters of the formatted unavailable text, counted back from
            // its end, take the accent color.
            span.setSpan(new ForegroundColorSpan(
                    ThemeUtils.resolveAttrLoose(context, R.attr.colorAccent)), text.length() - 24, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            settingsBlock.setSubtitle(span);
        }

        ViewGroup radioGroup = contentView.findViewById(R.id.locations);

        // Old buttons are removed first so that each new emission rebuilds the list instead of
        // appending duplicates.
        radioGroup.removeAllViews();

        List<TrackSavePath> availableLocations = presenter.settingsAdapter.appComponent
                .dataComponent
                .networkClient
                .getStorageLocations();

        // The current location is appended when it is missing, so it always gets a button that can
        // show as checked; an unavailable location therefore still appears as a disabled choice.
        if (!availableLocations.contains(location)) {
            availableLocations.add(location);
        }

        // A choice exists only with more than one location after that append. For example, a lone
        // internal location goes to the else branch.
        if (availableLocations.size() > 1) {
            ViewUtils2.bind(settingsBlock, () -> CacheViewHolder.toggleGroup(settingsBlock, radioGroup));
            settingsBlock.setButtonVisibility(View.VISIBLE);

            for (int i = 0; i < availableLocations.size(); i++) {
                TrackSavePath loc = availableLocations.get(i);
                Context ctx = radioGroup.getContext();

                RadioButton button = (RadioButton) ViewUtils2.inflate(R.layout.radio_cache_location, radioGroup);

                String names = ctx.getString(loc.isAvailable() ? R.string.settings_cache_storage_location : R.string.settings_cache_storage_unavailable,
                        loc.getDisplayName(ctx),
                        FormatUtils.formatFileSize(loc.getFreeSpace()));

                // From the first newline to the end, the label's second line is drawn in the
                // secondary text color at 0.85 of the normal size.
                int index = names.indexOf('\n');

                SpannableStringBuilder b = new SpannableStringBuilder(names);

                b.setSpan(new ForegroundColorSpan(ThemeUtils.resolveAttrLoose(ctx,
                        R.themeattr.secondaryTextColor)), index, names.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                b.setSpan(new RelativeSizeSpan(0.85f), index, names.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                button.setText(b);

                // Only the current location starts checked. This happens before the listener is
                // attached, so it does not trigger a migration check.
                if (loc.equals(location)) {
                    button.setChecked(true);
                }

                // The index i is the button's position in availableLocations and travels through
                // the check into the SaveToSdEvent.
                button.setOnCheckedChangeListener(new StorageRadioListener(presenter, ctx, loc, i));

                // Unavailable locations stay listed but cannot be selected.
                button.setEnabled(loc.isAvailable());
            }
        } else {
            ViewUtils2.bind(settingsBlock, new ShowErrorMessage(presenter));

            settingsBlock.setButtonVisibility(View.GONE);
            radioGroup.setVisibility(View.GONE);
        }
    }
}
