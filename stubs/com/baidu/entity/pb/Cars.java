// Stand-in for the navigation SDK's car route result message (the SDK can't be had), in the style of
// a generated protobuf-micro class: has/get/set per field, set returning the message.
package com.baidu.entity.pb;

import java.util.ArrayList;
import java.util.List;

public final class Cars {
    private Content content;

    public boolean hasContent() {
        return content != null;
    }

    public Content getContent() {
        return content;
    }

    public Cars setContent(Content content) {
        this.content = content;
        return this;
    }

    public static final class Content {
        private final List<Routes> routes = new ArrayList<>();

        public int getRoutesCount() {
            return routes.size();
        }

        public Routes getRoutes(int index) {
            return routes.get(index);
        }

        public Content addRoutes(Routes route) {
            routes.add(route);
            return this;
        }

        public static final class Routes {
            private String taxPrice;

            public boolean hasTaxPrice() {
                return taxPrice != null;
            }

            /**
             * While unset this gives null, as do the string getters of end_button_info below; a
             * generated protobuf-micro getter gives the empty string instead.
             */
            public String getTaxPrice() {
                return taxPrice;
            }

            public Routes setTaxPrice(String taxPrice) {
                this.taxPrice = taxPrice;
                return this;
            }
        }

        public static final class YellowTipsList {

            /** The destination a yellow tip offers as the new end. */
            public static final class end_button_info {
                private Integer cityid;
                private String cname;
                private String uid;
                private String endInput;

                public boolean hasCityid() {
                    return cityid != null;
                }

                public int getCityid() {
                    return cityid == null ? 0 : cityid;
                }

                public end_button_info setCityid(int cityid) {
                    this.cityid = cityid;
                    return this;
                }

                public boolean hasCname() {
                    return cname != null;
                }

                public String getCname() {
                    return cname;
                }

                public end_button_info setCname(String cname) {
                    this.cname = cname;
                    return this;
                }

                public boolean hasUid() {
                    return uid != null;
                }

                public String getUid() {
                    return uid;
                }

                public end_button_info setUid(String uid) {
                    this.uid = uid;
                    return this;
                }

                public boolean hasEndInput() {
                    return endInput != null;
                }

                public String getEndInput() {
                    return endInput;
                }

                public end_button_info setEndInput(String endInput) {
                    this.endInput = endInput;
                    return this;
                }
            }
        }
    }
}
