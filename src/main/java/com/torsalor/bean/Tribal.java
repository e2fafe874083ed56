/*
 * Describes one tribe: its manager, owner, licence and contact data, location down to four region
 * levels, industry, product statistics, membership state and renewal payment details. Fields are
 * private and reached only through getters and setters that store and return values unchanged.
 * Java serialization also writes the nested owner User, the Group list and the renewal PayInfo, so
 * their classes must be Serializable whenever they are set. The nested TribalList wraps a page of
 * tribes with a page count.
 */
package com.torsalor.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Tribal implements Serializable {
	/**
	 * Default 0 on a new instance; nothing here rejects 0 or negative ids.
	 */
	private long id; //部落id
	/**
	 * The manager is held as three separate fields (id, nickname, im id), apart from the owner
	 * User object. Their setters are independent, so nothing keeps these values consistent with
	 * each other.
	 */
	private long manager_user_id; // 部落经理id
	private String manager_user_nickname; //部落经理名称
	private String manager_user_im; //部落经理im id
	private String tribe_name; //部落名称
	/**
	 * Stored as a raw int; the setter accepts codes outside the four listed.
	 */
	private int sub_type; //部落分类 0.独立 1.下级 2.合作 3.代理
	private int type; //部落类型 0. 普通 1. 认证
	private String owner_real_name; //供应商名称
	/**
	 * The listed codes start at 1, so a new instance whose channel was never set reads 0, which
	 * matches none of them.
	 */
	private int channel; //部落渠道 1.供应商 2.自然人 3.个体 4.商户

	private String agreement; // 协议条款
	private String license_no; // 营业执照号
	/**
	 * city_id and city_name are set separately, so nothing here keeps the name in step with the
	 * id.
	 */
	private long city_id; //所属城市
	private String city_name; //城市名称
	/**
	 * Image and document fields hold text such as URLs and are stored as given, with no format
	 * check.
	 */
	private String biz_license_url; // 营业执照照片
	private String operator_name; // 联系人姓名
	private String operator_mobile; // 联系人电话
	private String operator_id_card_url; // 联系人身份证照片
	private String operator_auth_url; // 联系人认证书照片
	/**
	 * The same holds for the industry and sub-industry pairs: each id and its name are set through
	 * two independent setters.
	 */
	private long industry_id; //行业Id
	private String industry_name; //行业名称
	private long sub_industry_id; //子行业id
	private String sub_industry_name; //子行业名称
	private String remark; // 备注
	private long create_time; //创建时间

	/**
	 * Totals and averages are stored as given; no average is computed here from the totals or from
	 * user_count.
	 */
	private double total_mind_score; //产品总回报值
	private double avg_mind_score; //产品平均回报值
	private int total_mind_count; //产品总数
	/**
	 * Kept as a double although total_mind_count is an int, so a fractional average can be stored.
	 */
	private double avg_mind_count; //产品平均数
	private int user_count;	//用户数
	/**
	 * Four region levels, each a name and code pair of strings. The setters fill them
	 * independently, so a level may have a code without a name.
	 */
	private String sub_region_name_level1; // 国家
	private String sub_region_code_level1; // 国家编码
	private String sub_region_name_level2; // 省市名称
	private String sub_region_code_level2; // 省份编码
	private String sub_region_name_level3; // 县县级市名称
	private String sub_region_code_level3; // 市县级编码
	private String sub_region_name_level4; // 乡镇名称
	private String sub_region_code_level4; // 乡镇编码

	/**
	 * An int rather than a boolean, so callers compare it to a number; a new instance reads 0.
	 */
	private int is_joined; // 是否已经加入部落
	/**
	 * Held as a long; no unit or time zone is applied to it in this class.
	 */
	private long validate_to; //有效期至
	private String renew_type_name; //服务类别
	private String tel; // 客服电话

	private String avatar; //image地址
	private String service_provider; //服务商

	/**
	 * Kept as a String, not a number, so any arithmetic on it requires the caller to parse it
	 * first.
	 */
	private String ok_worth; //ok值

	private User owner;
	/**
	 * Starts as an empty ArrayList, so getGroups on a new tribe is non-null and ready to add to.
	 */
	private List<Group> groups = new ArrayList<>();
    /**
     * Null until setRenew_pay_info is called, as is owner; groups is the only object field that
     * starts non-null.
     */
    private PayInfo renew_pay_info;

    public String getAgreement() {
        return agreement;
    }

    public String getAvatar() {
        return avatar;
    }

    public double getAvg_mind_count() {
        return avg_mind_count;
    }

    public double getAvg_mind_score() {
        return avg_mind_score;
    }

    public String getBiz_license_url() {
        return biz_license_url;
    }

    public int getChannel() {
        return channel;
    }

    public long getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public long getCreate_time() {
		return create_time;
	}

	/**
	 * Returns the live list rather than a copy, so adding to or removing from the result changes
	 * this tribe.
	 */
	public List<Group> getGroups() {
		return groups;
	}

	public long getId() {
		return id;
	}

	public long getIndustry_id() {
		return industry_id;
	}

	public String getIndustry_name() {
		return industry_name;
	}

	public int getIs_joined() {
		return is_joined;
	}

	public String getLicense_no() {
		return license_no;
	}

	public long getManager_user_id() {
		return manager_user_id;
	}

	public String getManager_user_im() {
		return manager_user_im;
	}

	public String getManager_user_nickname() {
		return manager_user_nickname;
	}

	public String getOk_worth() {
		return ok_worth;
	}

	public String getOperator_auth_url() {
		return operator_auth_url;
	}

	public String getOperator_id_card_url() {
		return operator_id_card_url;
	}

	public String getOperator_mobile() {
		return operator_mobile;
	}

	public String getOperator_name() {
		return operator_name;
	}

	public User getOwner() {
		return owner;
	}

	public String getOwner_real_name() {
		return owner_real_name;
	}

	public String getRemark() {
		return remark;
	}

    public PayInfo getRenew_pay_info() {
        return renew_pay_info;
    }

    public String getRenew_type_name() {
        return renew_type_name;
    }

    public String getService_provider() {
		return service_provider;
	}

	public long getSub_industry_id() {
		return sub_industry_id;
	}

	public String getSub_industry_name() {
		return sub_industry_name;
	}

	public String getSub_region_code_level1() {
		return sub_region_code_level1;
	}

	public String getSub_region_code_level2() {
		return sub_region_code_level2;
	}

	public String getSub_region_code_level3() {
		return sub_region_code_level3;
	}

	public String getSub_region_code_level4() {
		return sub_region_code_level4;
	}

	public String getSub_region_name_level1() {
		return sub_region_name_level1;
	}

	public String getSub_region_name_level2() {
		return sub_region_name_level2;
	}

	public String getSub_region_name_level3() {
		return sub_region_name_level3;
	}

	public String getSub_region_name_level4() {
		return sub_region_name_level4;
	}

	public int getSub_type() {
		return sub_type;
	}

	public String getTel() {
		return tel;
	}

	public int getTotal_mind_count() {
		return total_mind_count;
	}

	public double getTotal_mind_score() {
		return total_mind_score;
	}

	public String getTribe_name() {
		return tribe_name;
	}

	public int getType() {
		return type;
	}

	public int getUser_count() {
		return user_count;
	}

	public long getValidate_to() {
		return validate_to;
	}

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvg_mind_count(double avg_mind_count) {
        this.avg_mind_count = avg_mind_count;
    }

    public void setAvg_mind_score(double avg_mind_score) {
        this.avg_mind_score = avg_mind_score;
    }

    public void setBiz_license_url(String biz_license_url) {
        this.biz_license_url = biz_license_url;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setCity_id(long city_id) {
        this.city_id = city_id;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setCreate_time(long create_time) {
		this.create_time = create_time;
	}

	/**
	 * Stores the given reference. Later changes made through that list show in getGroups, and
	 * passing null makes getGroups return null.
	 */
	public void setGroups(List<Group> groups) {
		this.groups = groups;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setIndustry_id(long industry_id) {
		this.industry_id = industry_id;
	}

	public void setIndustry_name(String industry_name) {
		this.industry_name = industry_name;
	}

	public void setIs_joined(int is_joined) {
		this.is_joined = is_joined;
	}

	public void setLicense_no(String license_no) {
		this.license_no = license_no;
	}

	public void setManager_user_id(long manager_user_id) {
		this.manager_user_id = manager_user_id;
	}

	public void setManager_user_im(String manager_user_im) {
		this.manager_user_im = manager_user_im;
	}

	public void setManager_user_nickname(String manager_user_nickname) {
		this.manager_user_nickname = manager_user_nickname;
	}

	public void setOk_worth(String ok_worth) {
		this.ok_worth = ok_worth;
	}

	public void setOperator_auth_url(String operator_auth_url) {
		this.operator_auth_url = operator_auth_url;
	}

    public void setOperator_id_card_url(String operator_id_card_url) {
        this.operator_id_card_url = operator_id_card_url;
    }

    public void setOperator_mobile(String operator_mobile) {
        this.operator_mobile = operator_mobile;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public void setOwner(User owner) {
        this.owner = owner;
    }

    public void setOwner_real_name(String owner_real_name) {
        this.owner_real_name = owner_real_name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRenew_pay_info(PayInfo renew_pay_info) {
        this.renew_pay_info = renew_pay_info;
    }

    public void setRenew_type_name(String renew_type_name) {
        this.renew_type_name = renew_type_name;
    }

    public void setService_provider(String service_provider) {
        this.service_provider = service_provider;
    }

    public void setSub_industry_id(long sub_industry_id) {
        this.sub_industry_id = sub_industry_id;
    }

    public void setSub_industry_name(String sub_industry_name) {
        this.sub_industry_name = sub_industry_name;
    }

    public void setSub_region_code_level1(String sub_region_code_level1) {
        this.sub_region_code_level1 = sub_region_code_level1;
    }

    public void setSub_region_code_level2(String sub_region_code_level2) {
        this.sub_region_code_level2 = sub_region_code_level2;
    }

    public void setSub_region_code_level3(String sub_region_code_level3) {
        this.sub_region_code_level3 = sub_region_code_level3;
    }

    public void setSub_region_code_level4(String sub_region_code_level4) {
        this.sub_region_code_level4 = sub_region_code_level4;
    }

    public void setSub_region_name_level1(String sub_region_name_level1) {
        this.sub_region_name_level1 = sub_region_name_level1;
    }

    public void setSub_region_name_level2(String sub_region_name_level2) {
        this.sub_region_name_level2 = sub_region_name_level2;
    }

    public void setSub_region_name_level3(String sub_region_name_level3) {
        this.sub_region_name_level3 = sub_region_name_level3;
    }

    public void setSub_region_name_level4(String sub_region_name_level4) {
        this.sub_region_name_level4 = sub_region_name_level4;
    }

    public void setSub_type(int sub_type) {
        this.sub_type = sub_type;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTotal_mind_count(int total_mind_count) {
        this.total_mind_count = total_mind_count;
    }

    public void setTotal_mind_score(double total_mind_score) {
        this.total_mind_score = total_mind_score;
    }

    public void setTribe_name(String tribe_name) {
        this.tribe_name = tribe_name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_count(int user_count) {
        this.user_count = user_count;
    }

    public void setValidate_to(long validate_to) {
        this.validate_to = validate_to;
    }

    /**
     * Holds a page of tribes: a list plus the total page count. Being a static nested class, it
     * needs no enclosing Tribal instance and holds no reference to one.
     */
    public static class TribalList {
        private int total_pages;
        /**
         * Has no initializer, so getList returns null until setList is called.
         */
        private List<Tribal> list;

        public List<Tribal> getList() {
            return list;
        }

        public int getTotal_pages() {
            return total_pages;
        }

        public void setList(List<Tribal> list) {
            this.list = list;
        }

        public void setTotal_pages(int total_pages) {
            this.total_pages = total_pages;
        }
    }
}
