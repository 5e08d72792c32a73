/*
 * Collects titled actions for a popup menu anchored to a view. addEntry appends entries in call
 * order, keeps duplicates, and returns the builder for chaining. createMenu is static and builds a
 * MenuBuilder from whatever list it is given, with one item per entry in list order. Each item
 * click goes through MenuEntryClickListener to that entry's action.
 */
package unnamed;

import android.content.Context;
import android.support.v7.view.menu.MenuBuilder;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class PopupMenus {
    public static final class PopupMenuBuilder {
        public final List<MenuEntry> items = new ArrayList<>();
        public final View anchor;

        public static MenuBuilder createMenu(Context context, List<MenuEntry> items) {
            MenuBuilder menu = new MenuBuilder(context);

            for (MenuEntry item : items) {
                menu.add(item.title).setOnMenuItemClickListener(new MenuEntryClickListener(item));
            }

            return menu;
        }

        public PopupMenuBuilder(View anchorView) {
            anchor = anchorView;
        }

        public final PopupMenuBuilder addEntry(MenuEntry entry) {
            items.add(entry);
            return this;
        }
    }

    public static final class MenuEntry {
        final CharSequence title;
        final lyp action;

        public MenuEntry(CharSequence title, lyp action) {
            this.title = title;
            this.action = action;
        }
    }
}
