/*
 * Read-only holder for nine text/title pairs, eighteen strings in all. No constructor or setter
 * assigns them, so they stay null unless something like a JSON mapper fills them by reflection.
 * The tests build the titles answer with these field names as keys and expect each value to be
 * stored in the config preferences under the same name.
 */
package com.telroria.jiazhuangguajia_pnkzzs.entity;

public class ShareBean {
	/**
	 * The field names serve as JSON keys, so renaming a field changes the key the tests post and
	 * look for.
	 */
	private String amount_room_text;

	private String amount_room_title;

	private String deals_text;

	private String deals_title;

	private String decoration_inspiration_text;

	private String decoration_inspiration_title;

	private String design_inspiration_text;

	private String design_inspiration_title;

	private String index_ad_text;

	private String index_ad_title;

	private String lottery_detail_text;

	private String lottery_detail_title;

	private String lottery_text;

	private String lottery_title;

	private String repair_centre_text;

	private String repair_centre_title;

	private String shop_ad_text;

	private String shop_ad_title;

	/**
	 * Each getter returns null when the answer lacked that key.
	 */
	public String getAmount_room_text() {
		return amount_room_text;
	}

	public String getAmount_room_title() {
		return amount_room_title;
	}

	public String getDeals_text() {
		return deals_text;
	}

	public String getDeals_title() {
		return deals_title;
	}

	public String getDecoration_inspiration_text() {
		return decoration_inspiration_text;
	}

	public String getDecoration_inspiration_title() {
		return decoration_inspiration_title;
	}

	public String getDesign_inspiration_text() {
		return design_inspiration_text;
	}

	public String getDesign_inspiration_title() {
		return design_inspiration_title;
	}

	public String getIndex_ad_text() {
		return index_ad_text;
	}

	public String getIndex_ad_title() {
		return index_ad_title;
	}

	public String getLottery_detail_text() {
		return lottery_detail_text;
	}

	public String getLottery_detail_title() {
		return lottery_detail_title;
	}

	public String getLottery_text() {
		return lottery_text;
	}

	public String getLottery_title() {
		return lottery_title;
	}

	public String getRepair_centre_text() {
		return repair_centre_text;
	}

	public String getRepair_centre_title() {
		return repair_centre_title;
	}

	public String getShop_ad_text() {
		return shop_ad_text;
	}

	public String getShop_ad_title() {
		return shop_ad_title;
	}
}
