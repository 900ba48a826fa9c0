package com.Tortevan.bean.tabLayout;

/**
 * A tab: types is the code handed to the tab's page, name its title.
 */
public class TabBean {
    private String types;
    private String name;

    /**
     * The order is types, then name. Swapping them sends the title as the page code.
     */
    public TabBean(String types, String name) {
        this.types = types;
        this.name = name;
    }


    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
