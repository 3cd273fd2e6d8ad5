package com.prilevo.circle.ui.page.house;

/**
 * One entry of the house home's category grid: its name, icon and the list screen it opens.
 */
public class HomeMenu {
    private final String name;
    private final int icon;
    private final Class<?> activity;

    public HomeMenu(String name, int icon, Class<?> activity) {
        this.name = name;
        this.icon = icon;
        this.activity = activity;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public Class<?> getActivity() {
        return activity;
    }
}
