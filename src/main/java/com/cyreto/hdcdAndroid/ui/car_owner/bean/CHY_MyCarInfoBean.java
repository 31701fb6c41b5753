/*
 * Holds one page of car listings: paging numbers plus a list of ModelListBean items. Each item has
 * start and end locations, car details, status codes, a list of TargetsBean entries and a local
 * selected flag. The item and target classes implement Serializable but the page wrapper does not,
 * so single items can be serialized on their own while the whole page cannot. Every member is
 * reached through plain accessors, with no checks or derived values.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.bean;

import java.io.Serializable;
import java.util.List;

public class CHY_MyCarInfoBean {

	private int startNum;
	private int pageNumShown;
	private int numPerPage;
	private int currentPage;
	private int totalCount;
	private int totalPageNum;
	/**
	 * The getter returns this list itself, not a copy, so changes made through it show in the
	 * page. It reads null until setModelList is called.
	 */
	private List<ModelListBean> modelList;

	public int getStartNum() {
		return startNum;
	}

	public void setStartNum(int startNum) {
		this.startNum = startNum;
	}

	public int getPageNumShown() {
		return pageNumShown;
	}

	public void setPageNumShown(int pageNumShown) {
		this.pageNumShown = pageNumShown;
	}

	public int getNumPerPage() {
		return numPerPage;
	}

	public void setNumPerPage(int numPerPage) {
		this.numPerPage = numPerPage;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public int getTotalPageNum() {
		return totalPageNum;
	}

	public void setTotalPageNum(int totalPageNum) {
		this.totalPageNum = totalPageNum;
	}

	public List<ModelListBean> getModelList() {
		return modelList;
	}

	public void setModelList(List<ModelListBean> modelList) {
		this.modelList = modelList;
	}

	/**
	 * Java serialization writes every non-transient field, so selected and targets travel with an
	 * item. Serialization succeeds only if the list passed to setTargets is itself a serializable
	 * implementation.
	 */
	public static class ModelListBean implements Serializable{

		private String cartypeid;
		private String carwidthid;
		private String memid;
		private String csendcountryid;
		private String csstartcountryid;
		private String memnickname;
		private double csstartlatitude;
		/**
		 * A String with no parsing or format check here; whatever the setter receives is returned
		 * unchanged.
		 */
		private String time1;
		private double csstartlongitude;
		private String cschargephone;
		private String cartype;
		private double carwidth;
		private String cssendtime;
		/**
		 * csstatus and cssupervisestatus accept any integer and read 0 when unset, so an unset
		 * status looks the same as a real 0.
		 */
		private int csstatus;
		private String cscode;
		private String carid;
		private String csendaddress;
		private String id;
		/**
		 * An int, while gsunitvalue in the other beans is a String, so a value with a fraction
		 * such as 9.6 cannot be held here.
		 */
		private int carunitvalue;
		private String csstartaddress;
		private int cssupervisestatus;
		private List<TargetsBean> targets;

		/**
		 * Starts false on each new item and changes only through setSelected; no other member
		 * reads it. Because it is not transient, a serialized item keeps its current value.
		 */
		private boolean selected = false ;

		public String getCartypeid() {
			return cartypeid;
		}

		public void setCartypeid(String cartypeid) {
			this.cartypeid = cartypeid;
		}

		public String getCarwidthid() {
			return carwidthid;
		}

		public void setCarwidthid(String carwidthid) {
			this.carwidthid = carwidthid;
		}

		public String getMemid() {
			return memid;
		}

		public void setMemid(String memid) {
			this.memid = memid;
		}

		public String getCsendcountryid() {
			return csendcountryid;
		}

		public void setCsendcountryid(String csendcountryid) {
			this.csendcountryid = csendcountryid;
		}

		public String getCsstartcountryid() {
			return csstartcountryid;
		}

		public void setCsstartcountryid(String csstartcountryid) {
			this.csstartcountryid = csstartcountryid;
		}

		public String getMemnickname() {
			return memnickname;
		}

		public void setMemnickname(String memnickname) {
			this.memnickname = memnickname;
		}

		public double getCsstartlatitude() {
			return csstartlatitude;
		}

		public void setCsstartlatitude(double csstartlatitude) {
			this.csstartlatitude = csstartlatitude;
		}

		public String getTime1() {
			return time1;
		}

		public void setTime1(String time1) {
			this.time1 = time1;
		}

		public double getCsstartlongitude() {
			return csstartlongitude;
		}

		public void setCsstartlongitude(double csstartlongitude) {
			this.csstartlongitude = csstartlongitude;
		}

		public boolean isSelected() {
			return selected;
		}

		public void setSelected(boolean selected) {
			this.selected = selected;
		}

		public String getCschargephone() {
			return cschargephone;
		}

		public void setCschargephone(String cschargephone) {
			this.cschargephone = cschargephone;
		}

		public String getCartype() {
			return cartype;
		}

		public void setCartype(String cartype) {
			this.cartype = cartype;
		}

		public double getCarwidth() {
			return carwidth;
		}

		public void setCarwidth(double carwidth) {
			this.carwidth = carwidth;
		}

		public String getCssendtime() {
			return cssendtime;
		}

		public void setCssendtime(String cssendtime) {
			this.cssendtime = cssendtime;
		}

		public int getCsstatus() {
			return csstatus;
		}

		public void setCsstatus(int csstatus) {
			this.csstatus = csstatus;
		}

		public String getCscode() {
			return cscode;
		}

		public void setCscode(String cscode) {
			this.cscode = cscode;
		}

		public String getCarid() {
			return carid;
		}

		public void setCarid(String carid) {
			this.carid = carid;
		}

		public String getCsendaddress() {
			return csendaddress;
		}

		public void setCsendaddress(String csendaddress) {
			this.csendaddress = csendaddress;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public int getCarunitvalue() {
			return carunitvalue;
		}

		public void setCarunitvalue(int carunitvalue) {
			this.carunitvalue = carunitvalue;
		}

		public String getCsstartaddress() {
			return csstartaddress;
		}

		public void setCsstartaddress(String csstartaddress) {
			this.csstartaddress = csstartaddress;
		}

		public int getCssupervisestatus() {
			return cssupervisestatus;
		}

		public void setCssupervisestatus(int cssupervisestatus) {
			this.cssupervisestatus = cssupervisestatus;
		}

		public List<TargetsBean> getTargets() {
			return targets;
		}

		public void setTargets(List<TargetsBean> targets) {
			this.targets = targets;
		}

		/**
		 * Pairs a value string with two name strings and the ids ctid and carid. Its carid is not
		 * checked against the enclosing item's carid, so a target can carry a different one.
		 */
		public static class TargetsBean implements Serializable {

			private String ctid;
			private String carid;
			private String ctvalue;
			private String utenname;
			private String utname;
			public String getCtid() {
				return ctid;
			}

			public void setCtid(String ctid) {
				this.ctid = ctid;
			}

			public String getUtenname() {
				return utenname;
			}

			public void setUtenname(String utenname) {
				this.utenname = utenname;
			}

			/**
			 * Returned as a String with no unit applied; any combining with utname or utenname is
			 * left to the caller.
			 */
			public String getCtvalue() {
				return ctvalue;
			}

			public void setCtvalue(String ctvalue) {
				this.ctvalue = ctvalue;
			}

			public String getUtname() {
				return utname;
			}

			public void setUtname(String utname) {
				this.utname = utname;
			}

			public String getCarid() {
				return carid;
			}

			public void setCarid(String carid) {
				this.carid = carid;
			}
		}
	}
}
