/*
 * Wraps one page of results: an outer count plus a CarlistBean that carries paging numbers and a
 * list of ModelListBean items. Each item holds start and end locations, a car type and a width.
 * All three classes are static holders reached only through getters and setters. Nothing here
 * computes paging values or checks that count, totalCount and the list size agree, so each holds
 * just what its setter last received.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.bean;

import java.util.List;

public class CHY_LianXiXuanZeCarBean {

	/**
	 * Kept apart from CarlistBean.totalCount, and no code here links the two, so they can differ.
	 */
	private int count;
	private CarlistBean carlist;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public CarlistBean getCarlist() {
		return carlist;
	}

	public void setCarlist(CarlistBean carlist) {
		this.carlist = carlist;
	}

	/**
	 * Static nested, so it can be created without an outer CHY_LianXiXuanZeCarBean instance; an
	 * outer object whose carlist was never set returns null from getCarlist.
	 */
	public static class CarlistBean {
		private int startNum;
		private int pageNumShown;
		private int numPerPage;
		private int currentPage;
		private int totalCount;
		/**
		 * Not derived from totalCount and numPerPage. With totalCount 45 and numPerPage 10 it
		 * stays at whatever was set, or 0 if never set, rather than becoming 5.
		 */
		private int totalPageNum;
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

		/**
		 * Returns the stored list itself, not a copy, so adding or removing items through it
		 * changes this page's list. It reads null if setModelList was never called.
		 */
		public List<ModelListBean> getModelList() {
			return modelList;
		}

		public void setModelList(List<ModelListBean> modelList) {
			this.modelList = modelList;
		}

		public static class ModelListBean {

			private String id;
			private String cssendtime;
			/**
			 * Start coordinates are doubles that read 0.0 when unset, so by value alone an item
			 * without coordinates cannot be told apart from one at latitude 0, longitude 0.
			 */
			private double csstartlatitude;
			private String cartype;
			private double csstartlongitude;
			private double carwidth;
			private String csstartcountryname;
			private String csendcountryname;
			private String csstartcityname;
			private String csendcityname;
			private String csstartprovname;
			private String csendprovname;
			private String memid;

			public String getCsendcountryname() {
				return csendcountryname;
			}

			public void setCsendcountryname(String csendcountryname) {
				this.csendcountryname = csendcountryname;
			}

			public String getCartype() {
				return cartype;
			}

			public void setCartype(String cartype) {
				this.cartype = cartype;
			}

			public double getCsstartlongitude() {
				return csstartlongitude;
			}

			public void setCsstartlongitude(double csstartlongitude) {
				this.csstartlongitude = csstartlongitude;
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

			public String getCsstartcityname() {
				return csstartcityname;
			}

			public void setCsstartcityname(String csstartcityname) {
				this.csstartcityname = csstartcityname;
			}

			public String getCsendcityname() {
				return csendcityname;
			}

			public void setCsendcityname(String csendcityname) {
				this.csendcityname = csendcityname;
			}

			public String getCsstartcountryname() {
				return csstartcountryname;
			}

			public void setCsstartcountryname(String csstartcountryname) {
				this.csstartcountryname = csstartcountryname;
			}

			public String getId() {
				return id;
			}

			public void setId(String id) {
				this.id = id;
			}

			public String getCsendprovname() {
				return csendprovname;
			}

			public void setCsendprovname(String csendprovname) {
				this.csendprovname = csendprovname;
			}

			public String getCsstartprovname() {
				return csstartprovname;
			}

			public void setCsstartprovname(String csstartprovname) {
				this.csstartprovname = csstartprovname;
			}

			public double getCsstartlatitude() {
				return csstartlatitude;
			}

			public void setCsstartlatitude(double csstartlatitude) {
				this.csstartlatitude = csstartlatitude;
			}

			public String getMemid() {
				return memid;
			}

			public void setMemid(String memid) {
				this.memid = memid;
			}
		}
	}
}
