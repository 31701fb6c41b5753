/*
 * Describes a shareable layout as data: size and spacing ints for two areas, texts and links as
 * Strings, and a list of ContentsBean entries whose title and value each carry a small style
 * object. Every field is private with a plain getter and setter, and nothing here computes layout,
 * so whatever reads the bean must combine the numbers. Nesting runs from the outer bean to
 * ContentsBean and then to PctitleattrBean and PcvalueattrBean, each a static nested class that is
 * built and filled separately.
 */
package com.cyreto.hdcdAndroid.bean;

import java.util.List;

public class CHY_ShareListBean {
    private String spname;
    /**
     * Most int fields come in pairs that differ by a c after the sp prefix, such as spweight and
     * spcweight; each is stored on its own, so setting one never changes the other.
     */
    private int spcweight;
    private int spweight;
    private int spcleftspace;
    private int spleftspace;
    private String id;
    private String spurl;

    private int sptopspace;//中上控件距离顶部的距离
    private int spheight;//容器高
    private int spctopspace;//底部控件距离顶部
    private int spcheight;//容器高
    /**
     * shareurl and spurl are separate Strings, and neither is derived from the other.
     */
    private String shareurl;

    /**
     * Null until setContents is called; getContents returns this same list, so changes made to it
     * alter the bean.
     */
    private List<ContentsBean> contents;

    public String getSpname() {
        return spname;
    }

    public void setSpname(String spname) {
        this.spname = spname;
    }

    public int getSpcweight() {
        return spcweight;
    }

    public void setSpcweight(int spcweight) {
        this.spcweight = spcweight;
    }

    public int getSpweight() {
        return spweight;
    }

    public void setSpweight(int spweight) {
        this.spweight = spweight;
    }

    public int getSpcleftspace() {
        return spcleftspace;
    }

    public void setSpcleftspace(int spcleftspace) {
        this.spcleftspace = spcleftspace;
    }

    public int getSpleftspace() {
        return spleftspace;
    }

    public void setSpleftspace(int spleftspace) {
        this.spleftspace = spleftspace;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpurl() {
        return spurl;
    }

    public void setSpurl(String spurl) {
        this.spurl = spurl;
    }

    public int getSptopspace() {
        return sptopspace;
    }

    public void setSptopspace(int sptopspace) {
        this.sptopspace = sptopspace;
    }

    public int getSpheight() {
        return spheight;
    }

    public void setSpheight(int spheight) {
        this.spheight = spheight;
    }

    public int getSpctopspace() {
        return spctopspace;
    }

    public void setSpctopspace(int spctopspace) {
        this.spctopspace = spctopspace;
    }

    public int getSpcheight() {
        return spcheight;
    }

    public void setSpcheight(int spcheight) {
        this.spcheight = spcheight;
    }

    public String getShareurl() {
        return shareurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public List<ContentsBean> getContents() {
        return contents;
    }

    public void setContents(List<ContentsBean> contents) {
        this.contents = contents;
    }

    public static class ContentsBean {

        private String pctitlename;

        /**
         * Null unless set, so code reading the color or font size must check the attribute object
         * first; for example, getPctitleattr().getColor() throws NullPointerException when no
         * title style was stored.
         */
        private PctitleattrBean pctitleattr;

        private String pcvalue;

        private PcvalueattrBean pcvalueattr;
        private String spid;
        /**
         * An int flag; an unset value reads 0, which is identical to a stored 0.
         */
        private int pcisshowtitle;

        public String getPctitlename() {
            return pctitlename;
        }

        public void setPctitlename(String pctitlename) {
            this.pctitlename = pctitlename;
        }

        public PctitleattrBean getPctitleattr() {
            return pctitleattr;
        }

        public void setPctitleattr(PctitleattrBean pctitleattr) {
            this.pctitleattr = pctitleattr;
        }

        public String getPcvalue() {
            return pcvalue;
        }

        public void setPcvalue(String pcvalue) {
            this.pcvalue = pcvalue;
        }

        public PcvalueattrBean getPcvalueattr() {
            return pcvalueattr;
        }

        public void setPcvalueattr(PcvalueattrBean pcvalueattr) {
            this.pcvalueattr = pcvalueattr;
        }

        public String getSpid() {
            return spid;
        }

        public void setSpid(String spid) {
            this.spid = spid;
        }

        public int getPcisshowtitle() {
            return pcisshowtitle;
        }

        public void setPcisshowtitle(int pcisshowtitle) {
            this.pcisshowtitle = pcisshowtitle;
        }

        /**
         * Color and font size are Strings, so a font size must be parsed before numeric use.
         * PctitleattrBean and PcvalueattrBean have the same fields but are distinct types, so one
         * cannot be assigned where the other is expected.
         */
        public static class PctitleattrBean {
            private String color;
            private String fontsize;

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getFontsize() {
                return fontsize;
            }

            public void setFontsize(String fontsize) {
                this.fontsize = fontsize;
            }
        }

        public static class PcvalueattrBean {
            private String color;
            private String fontsize;

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getFontsize() {
                return fontsize;
            }

            public void setFontsize(String fontsize) {
                this.fontsize = fontsize;
            }
        }
    }

}
