/*
 * Holds one order's data as plain fields: the buyer and saler, each as an id and as a User object,
 * the sale event, product, address parts, logistics, several int flags, prices and times. The
 * nested OrderList holds one page of orders with per-state counts and totals. Every setter stores
 * its value as given, and the class computes nothing and keeps no field in step with another, so
 * related fields must be set together by the caller.
 */
package com.torsalor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单
 * 
 */
public class Order implements Serializable {
	/**
	 * The address is held both as ids (addr_id, provice_id, city_id) and as the full_address
	 * string. These are set separately, and nothing checks that they agree.
	 */
	private long addr_id;
	/**
	 * buyer and buyer_id are separate fields: setBuyer does not update buyer_id, so code that
	 * changes one must change the other too.
	 */
	private User buyer;
	private long buyer_id;
	private long city_id;
	private long create_time;
	/**
	 * event_id and sale_event are likewise independent; sale_event stays null until set, even when
	 * event_id has a value.
	 */
	private long event_id;
	private String full_address;
	private long id;
	/**
	 * The is_* fields are ints, not booleans, and no setter limits them to 0 or 1, so any int is
	 * accepted and kept.
	 */
	private int is_all_paid;
	private int is_deleted;
	private int is_okyuan_paid;
	private int is_rmb_confirmed;
	private int is_rmb_paid;
	private String logistics_no;
	private String logistics_type;
	private String mobile;
	private String name;
	/**
	 * A long id stored alongside is_okyuan_paid; no method links the two.
	 */
	private long okyuan_transfer_id;
	private String order_no;
	private int order_type;
	private int pay_type;
	/**
	 * Prices are doubles, so sums can pick up binary rounding: 0.1 + 0.2 gives
	 * 0.30000000000000004. price_total is stored as set and is not computed from price_rmb,
	 * price_okyuan or price_rmb_ok_rate.
	 */
	private double price_okyuan;
	private double price_rmb;
	private double price_rmb_ok_rate;
	private double price_total;
	/**
	 * An int with no lower bound enforced; zero or negative counts are kept as given.
	 */
	private int product_count;
	private long product_id;
	private long provice_id;
	private String remark;
	private String rmb_image_url;
	private SaleEvent sale_event;
	/**
	 * saler and saler_id follow the same rule as buyer and buyer_id: each setter touches only its
	 * own field.
	 */
	private User saler;
	private long saler_id;
	/**
	 * status and status_text are set independently, so the text is not derived from the code.
	 */
	private int status;
	private String status_text;
	/**
	 * create_time and update_time are longs whose unit the class does not fix, and nothing
	 * requires one to come after the other.
	 */
	private long update_time;

	public long getAddr_id() {
		return addr_id;
	}

	public User getBuyer() {
		return buyer;
	}

	public long getBuyer_id() {
		return buyer_id;
	}

	public long getCity_id() {
		return city_id;
	}

	public long getCreate_time() {
		return create_time;
	}

	public long getEvent_id() {
		return event_id;
	}

	public String getFull_address() {
		return full_address;
	}

	public long getId() {
		return id;
	}

	public int getIs_all_paid() {
		return is_all_paid;
	}

	public int getIs_deleted() {
		return is_deleted;
	}

	public int getIs_okyuan_paid() {
		return is_okyuan_paid;
	}

	public int getIs_rmb_confirmed() {
		return is_rmb_confirmed;
	}

	public int getIs_rmb_paid() {
		return is_rmb_paid;
	}

	public String getLogistics_no() {
		return logistics_no;
	}

	public String getLogistics_type() {
		return logistics_type;
	}

	public String getMobile() {
		return mobile;
	}

	public String getName() {
		return name;
	}

	public long getOkyuan_transfer_id() {
		return okyuan_transfer_id;
	}

	public String getOrder_no() {
		return order_no;
	}

	public int getOrder_type() {
		return order_type;
	}

	public int getPay_type() {
		return pay_type;
	}

	public double getPrice_okyuan() {
		return price_okyuan;
	}

	public double getPrice_rmb() {
		return price_rmb;
	}

	public double getPrice_rmb_ok_rate() {
		return price_rmb_ok_rate;
	}

	public double getPrice_total() {
		return price_total;
	}

	public int getProduct_count() {
		return product_count;
	}

	public long getProduct_id() {
		return product_id;
	}

	public long getProvice_id() {
		return provice_id;
	}

	public String getRemark() {
		return remark;
	}

	public String getRmb_image_url() {
		return rmb_image_url;
	}

	public SaleEvent getSale_event() {
		return sale_event;
	}

	public User getSaler() {
		return saler;
	}

	public long getSaler_id() {
		return saler_id;
	}

	public int getStatus() {
		return status;
	}

	public String getStatus_text() {
		return status_text;
	}

	public long getUpdate_time() {
		return update_time;
	}

	public void setAddr_id(long addr_id) {
		this.addr_id = addr_id;
	}

	public void setBuyer(User buyer) {
		this.buyer = buyer;
	}

	public void setBuyer_id(long buyer_id) {
		this.buyer_id = buyer_id;
	}

	public void setCity_id(long city_id) {
		this.city_id = city_id;
	}

	public void setCreate_time(long create_time) {
		this.create_time = create_time;
	}

	public void setEvent_id(long event_id) {
		this.event_id = event_id;
	}

	public void setFull_address(String full_address) {
		this.full_address = full_address;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setIs_all_paid(int is_all_paid) {
		this.is_all_paid = is_all_paid;
	}

	public void setIs_deleted(int is_deleted) {
		this.is_deleted = is_deleted;
	}

	public void setIs_okyuan_paid(int is_okyuan_paid) {
		this.is_okyuan_paid = is_okyuan_paid;
	}

	public void setIs_rmb_confirmed(int is_rmb_confirmed) {
		this.is_rmb_confirmed = is_rmb_confirmed;
	}

	public void setIs_rmb_paid(int is_rmb_paid) {
		this.is_rmb_paid = is_rmb_paid;
	}

	public void setLogistics_no(String logistics_no) {
		this.logistics_no = logistics_no;
	}

	public void setLogistics_type(String logistics_type) {
		this.logistics_type = logistics_type;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOkyuan_transfer_id(long okyuan_transfer_id) {
		this.okyuan_transfer_id = okyuan_transfer_id;
	}

	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}

	public void setOrder_type(int order_type) {
		this.order_type = order_type;
	}

	public void setPay_type(int pay_type) {
		this.pay_type = pay_type;
	}

	public void setPrice_okyuan(double price_okyuan) {
		this.price_okyuan = price_okyuan;
	}

	public void setPrice_rmb(double price_rmb) {
		this.price_rmb = price_rmb;
	}

	public void setPrice_rmb_ok_rate(double price_rmb_ok_rate) {
		this.price_rmb_ok_rate = price_rmb_ok_rate;
	}

	public void setPrice_total(double price_total) {
		this.price_total = price_total;
	}

	public void setProduct_count(int product_count) {
		this.product_count = product_count;
	}

	public void setProduct_id(long product_id) {
		this.product_id = product_id;
	}

	public void setProvice_id(long provice_id) {
		this.provice_id = provice_id;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setRmb_image_url(String rmb_image_url) {
		this.rmb_image_url = rmb_image_url;
	}

	public void setSale_event(SaleEvent sale_event) {
		this.sale_event = sale_event;
	}

	public void setSaler(User saler) {
		this.saler = saler;
	}

	public void setSaler_id(long saler_id) {
		this.saler_id = saler_id;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setStatus_text(String status_text) {
		this.status_text = status_text;
	}

	public void setUpdate_time(long update_time) {
		this.update_time = update_time;
	}

	/**
	 * 订单列表
	 * 
	 */
	public static class OrderList {
		/**
		 * current_page and total_pages are stored as given; nothing checks that current_page is at
		 * most total_pages.
		 */
		private int current_page;
		/**
		 * Null until setList is called. total_count is a separate field and is not taken from
		 * list.size().
		 */
		private List<Order> list;
		/**
		 * The to_* counts are plain ints set one by one; they are not summed into total_count or
		 * computed from the list.
		 */
		private int to_comment;
		private int to_confirm;
		private int to_pay;
		private int to_receive;
		private int to_send;
		private int total_count;
		/**
		 * The three totals are doubles stored as set; total_price is not computed from
		 * total_okyuan and total_rmb.
		 */
		private double total_okyuan;
		private int total_pages;
		private double total_price;
		private double total_rmb;

		public int getCurrent_page() {
			return current_page;
		}

		public List<Order> getList() {
			return list;
		}

		public int getTo_comment() {
			return to_comment;
		}

		public int getTo_confirm() {
			return to_confirm;
		}

		public int getTo_pay() {
			return to_pay;
		}

		public int getTo_receive() {
			return to_receive;
		}

		public int getTo_send() {
			return to_send;
		}

		public int getTotal_count() {
			return total_count;
		}

		public double getTotal_okyuan() {
			return total_okyuan;
		}

		public int getTotal_pages() {
			return total_pages;
		}

		public double getTotal_price() {
			return total_price;
		}

		public double getTotal_rmb() {
			return total_rmb;
		}

		public void setCurrent_page(int current_page) {
			this.current_page = current_page;
		}

		public void setList(List<Order> list) {
			this.list = list;
		}

		public void setTo_comment(int to_comment) {
			this.to_comment = to_comment;
		}

		public void setTo_confirm(int to_confirm) {
			this.to_confirm = to_confirm;
		}

		public void setTo_pay(int to_pay) {
			this.to_pay = to_pay;
		}

		public void setTo_receive(int to_receive) {
			this.to_receive = to_receive;
		}

		public void setTo_send(int to_send) {
			this.to_send = to_send;
		}

		public void setTotal_count(int total_count) {
			this.total_count = total_count;
		}

		public void setTotal_okyuan(double total_okyuan) {
			this.total_okyuan = total_okyuan;
		}

		public void setTotal_pages(int total_pages) {
			this.total_pages = total_pages;
		}

		public void setTotal_price(double total_price) {
			this.total_price = total_price;
		}

		public void setTotal_rmb(double total_rmb) {
			this.total_rmb = total_rmb;
		}

	}

}
