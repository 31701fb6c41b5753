/*
 * Serializable holder for a name, a note, an id and a list of FeelistBean fee entries. Both
 * classes implement Serializable, so an instance can travel as an Intent extra, for example
 * through BaseFragment.openActivity(Serializable, Class). Fee and rate values are kept as strings
 * and are never parsed here.
 */
package com.cyreto.hdcdAndroid.bean;

import java.io.Serializable;
import java.util.List;

public class AddVipBean implements Serializable {

    private String vipname;
    private String vipnote;
    private String id;
    /**
     * The setter stores the caller's list reference itself, so later changes to that list show
     * through; the field is null until it is set.
     */
    private List<FeelistBean> feelist;


    public String getVipname() {
        return vipname;
    }

    public void setVipname(String vipname) {
        this.vipname = vipname;
    }

    public String getVipnote() {
        return vipnote;
    }

    public void setVipnote(String vipnote) {
        this.vipnote = vipnote;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<FeelistBean> getFeelist() {
        return feelist;
    }

    public void setFeelist(List<FeelistBean> feelist) {
        this.feelist = feelist;
    }

    /**
     * One fee option. The list only serializes if every element does, which is why this class
     * implements Serializable too.
     */
    public static class FeelistBean implements Serializable {

        private String ftfee;
        private String ftname;
        /**
         * Kept apart from the boolean select below; changing one never updates the other.
         */
        private int isSelect;
        private String feeid;
        private String varate;
        private String ratefee;
        private String actid;
        private String varatename;
        //是否选中
        private boolean select;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getVarate() {
            return varate;
        }

        public void setVarate(String varate) {
            this.varate = varate;
        }

        public String getActid() {
            return actid;
        }

        public void setActid(String actid) {
            this.actid = actid;
        }

        public String getRatefee() {
            return ratefee;
        }

        public void setRatefee(String ratefee) {
            this.ratefee = ratefee;
        }

        public String getVaratename() {
            return varatename;
        }

        public void setVaratename(String varatename) {
            this.varatename = varatename;
        }



        public int getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }



        public String getFtfee() {
            return ftfee;
        }

        public void setFtfee(String ftfee) {
            this.ftfee = ftfee;
        }

        public String getFtname() {
            return ftname;
        }

        public void setFtname(String ftname) {
            this.ftname = ftname;
        }

        public String getFeeid() {
            return feeid;
        }

        public void setFeeid(String feeid) {
            this.feeid = feeid;
        }

    }
}
