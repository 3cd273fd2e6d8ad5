package com.prilevo.circle.data.bean;

/**
 * One entry of a numbered dictionary of the server (layouts, rents, orientations...), or a choice
 * the screens make up themselves; active marks it as chosen in a filter or selector.
 */
public class HouseBaseTypes {
    private String id;
    private String typeName;
    private String remark;
    private boolean active;

    public HouseBaseTypes() {
    }

    public HouseBaseTypes(String id, String typeName) {
        this.id = id;
        this.typeName = typeName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** The name the pickers show. */
    @Override
    public String toString() {
        return typeName;
    }
}
