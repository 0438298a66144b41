/*
 * Turns one menu entry of the app-data response into a screen row that holds its title, icon URL
 * and converted page items.
 */
package com.jallenia.model;

import com.jallenia.data.rest.response.AppDataResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu row on the main screen. Its page items take the menu item's pages_type.
 */
public class MenuItem implements AdapterItem {

    String title;
    String iconURL;
    List<PageItem> pageItems = new ArrayList<>();

    public MenuItem(AppDataResponse.MenuItem item) {
        this.title = item.getTitle();
        this.iconURL = item.getIconURL();
        // A null page list leaves the row with an empty list, so getPageItems never returns null.
        if (item.getPageItems() != null) {
            for (AppDataResponse.PageItem pageItem : item.getPageItems()) {
                // Each page is built with the parent entry's pages type, so all pages of one row
                // share the same type.
                pageItems.add(new PageItem(pageItem, item.getPagesType()));
            }
        }
    }

    public String getTitle() {
        return title;
    }

    public String getIconURL() {
        return iconURL;
    }

    public List<PageItem> getPageItems() {
        return pageItems;
    }
}
