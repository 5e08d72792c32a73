/*
 * Collects the options of every menu source in items into one list, then shows that list in a list
 * dialog on the builder's activity.
 */
package unnamed;

import java.util.ArrayList;

final class ActionListRunner implements lyp {
    private final TrackMenuBuilder controller;
    private final jf items;
    private final TrackContainer item;
    private final TrackList<?> source;

    ActionListRunner(TrackMenuBuilder controller, jf items, TrackContainer item,
                     TrackList<?> source) {
        this.controller = controller;
        this.items = items;
        this.item = item;
        this.source = source;
    }

    @Override
    public final void WC() {
        // Every source appends to this single list in iteration order, so the dialog shows their
        // options one after another. With no sources the list stays empty.
        ArrayList<OptionItem> optionItems = new ArrayList<>();
        for (TrackMenuBuilder.MenuSource menuSource : (jf<TrackMenuBuilder.MenuSource>) items) {
            controller.addItemsFor(menuSource, item, source, optionItems, true);
        }
        UiHelper.showListDialog(controller.activity, optionItems);
    }
}
