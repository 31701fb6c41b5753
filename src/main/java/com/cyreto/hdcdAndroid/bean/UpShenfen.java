/*
 * Serializable container holding one CurrpresenceBean and a list of UppresencesBean; both nested
 * types are also Serializable, so the whole graph can be written by Java serialization. The nested
 * classes are static, so they hold no reference to an enclosing UpShenfen and can be created on
 * their own.
 */
package com.cyreto.hdcdAndroid.bean;

import java.io.Serializable;
import java.util.List;

public class UpShenfen implements Serializable {

    private CurrpresenceBean currpresence;
    /**
     * Java serialization of this field works only if the assigned List implementation is itself
     * Serializable, as ArrayList is. The setter stores the reference without copying it.
     */
    private List<UppresencesBean> uppresences;

    public CurrpresenceBean getCurrpresence() {
        return currpresence;
    }

    public void setCurrpresence(CurrpresenceBean currpresence) {
        this.currpresence = currpresence;
    }

    public List<UppresencesBean> getUppresences() {
        return uppresences;
    }

    public void setUppresences(List<UppresencesBean> uppresences) {
        this.uppresences = uppresences;
    }

    /**
     * Shares four fields with CurrpresenceBean, but the two are separate types with no common
     * base, so one cannot be used where the other is declared.
     */
    public static class UppresencesBean implements Serializable{

        private String predesc;
        private String id;
        private String prename;
        private String precode;

        public String getPrecode() {
            return precode;
        }

        public void setPrecode(String precode) {
            this.precode = precode;
        }

        public String getPredesc() {
            return predesc;
        }

        public void setPredesc(String predesc) {
            this.predesc = predesc;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPrename() {
            return prename;
        }

        public void setPrename(String prename) {
            this.prename = prename;
        }
    }

    public static class CurrpresenceBean implements Serializable {

        private String predesc;
        private String id;
        private String prename;
        /**
         * Only this nested type has prupgradecodes, a single String that the class does not split
         * or parse.
         */
        private String prupgradecodes;
        private String precode;

        public String getPrecode() {
            return precode;
        }

        public void setPrecode(String precode) {
            this.precode = precode;
        }

        public String getPredesc() {
            return predesc;
        }

        public void setPredesc(String predesc) {
            this.predesc = predesc;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPrename() {
            return prename;
        }

        public void setPrename(String prename) {
            this.prename = prename;
        }

        public String getPrupgradecodes() {
            return prupgradecodes;
        }

        public void setPrupgradecodes(String prupgradecodes) {
            this.prupgradecodes = prupgradecodes;
        }
    }
}
