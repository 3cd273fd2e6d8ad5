package com.prilevo.circle.data;

/**
 * An EventBus message for the screen named by {@code page}.
 */
public class MessageEvent<T> {
    private String page;
    private T data;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
