/*
 * Mirrors the dictionary response as nested data, groups, key and sonInfo. Consumers pick a group
 * by its list position. ReleaseQZActivity uses the entries as spinner items. It sends their ids.
 */
package com.lorritor.bean;

import java.util.List;

/**
 * Every dictionary group at once; each group's entries are its key's sonInfo (3 is education, 4
 * how part-time work is paid, 5 experience).
 */
public class AllInfoEntry {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CurrentPageDataBean> currentPageData;

        public List<CurrentPageDataBean> getCurrentPageData() {
            return currentPageData;
        }

        public static class CurrentPageDataBean {
            /**
             * Wraps the group's entries in one key object.
             */
            private KeyBean key;

            public KeyBean getKey() {
                return key;
            }

            public static class KeyBean {
                private List<SonInfoBean> sonInfo;

                public List<SonInfoBean> getSonInfo() {
                    return sonInfo;
                }

                public static class SonInfoBean {
                    private String id;
                    /**
                     * name is what the spinners show, and id is what is sent.
                     */
                    private String name;

                    public String getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    @Override
                    public String toString() {
                        // ArrayAdapter shows an item through toString, so the spinner rows show
                        // the entry names.
                        return name;
                    }
                }
            }
        }
    }
}
