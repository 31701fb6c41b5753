/*
 * Serializable wrapper around a list of BannerBean entries. Each entry holds an int actargettype
 * and four strings: a title, a picture URL, a compressed-picture URL and an app URL. Nothing is
 * validated or derived.
 */
package com.cyreto.hdcdAndroid.bean;

import java.io.Serializable;
import java.util.List;

public class BannersBean implements Serializable {

    /**
     * Null until set; the setter keeps the caller's list reference.
     */
    private List<BannerBean> banner;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public static class BannerBean implements Serializable {

        /**
         * Int code whose values are not interpreted here; it defaults to 0.
         */
        private int actargettype;
        private String actitle;
        private String acpicurl;
        private String acpiccompressurl;
        private String acappurl;

        public int getActargettype() {
            return actargettype;
        }

        public void setActargettype(int actargettype) {
            this.actargettype = actargettype;
        }

        public String getActitle() {
            return actitle;
        }

        public void setActitle(String actitle) {
            this.actitle = actitle;
        }

        public String getAcpicurl() {
            return acpicurl;
        }

        public void setAcpicurl(String acpicurl) {
            this.acpicurl = acpicurl;
        }

        public String getAcpiccompressurl() {
            return acpiccompressurl;
        }

        public void setAcpiccompressurl(String acpiccompressurl) {
            this.acpiccompressurl = acpiccompressurl;
        }

        public String getAcappurl() {
            return acappurl;
        }

        public void setAcappurl(String acappurl) {
            this.acappurl = acappurl;
        }
    }
}
