/*
 * Extends Game with an ad id, two play-state flags, a Baochang reservation object and a user id,
 * each held through plain getters and setters. It overrides the group id accessors so they read
 * and write the group_id field declared here.
 */
package com.torsalor.bean;

public class WSGame extends Game {

	private long game_ad_id;

	private boolean is_playing;

	private boolean is_playing_halfpassed;

	private long group_id;
	
	private Baochang reserved_info;

	private long user_id;

	public long getGame_ad_id() {
		return game_ad_id;
	}

	/**
	 * Any code that calls getGroup_id on a WSGame, even through a Game reference, reads this
	 * class's field.
	 */
	@Override
	public long getGroup_id() {
		return group_id;
	}

	public Baochang getReserved_info() {
		return reserved_info;
	}

	public long getUser_id() {
		return user_id;
	}

	public boolean isIs_playing() {
		return is_playing;
	}

	public boolean isIs_playing_halfpassed() {
		return is_playing_halfpassed;
	}

	public void setGame_ad_id(long game_ad_id) {
		this.game_ad_id = game_ad_id;
	}

	@Override
	public void setGroup_id(long group_id) {
		this.group_id = group_id;
	}

	public void setIs_playing(boolean is_playing) {
		this.is_playing = is_playing;
	}

	public void setIs_playing_halfpassed(boolean is_playing_halfpassed) {
		this.is_playing_halfpassed = is_playing_halfpassed;
	}

	public void setReserved_info(Baochang reserved_info) {
		this.reserved_info = reserved_info;
	}

	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}

}
