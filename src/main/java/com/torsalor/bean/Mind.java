/*
 * Holds one mind record as parsed from JSON, with its counters, per-user like, unlike, collection
 * and comment lists, ordered content items, and nested mother minds. Content items are split by
 * content_type: type 0 items fill numbered sentence slots and type 1 items are numbered steps, and
 * getStep, getContent, getSteps and hasZitu all look items up that way. Static helpers test, add
 * and remove per-user entries in message lists. getText turns the contents into one styled
 * sentence in two passes. The first pass strips red font tags, records the highlight offsets and
 * concatenates the fixed phrases with the slot names. The second pass walks that same layout with
 * a running index and attaches spans, so the two passes must stay in step.
 */
package com.torsalor.bean;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Pair;
import android.view.View;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsalor.R;
import com.torsalor.view.CustomMoreTextDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Mind implements Serializable
{
	private long id;
	private String title;
	private User user;

	/**
	 * The JSONField annotations here and below bind these camelCase fields to the snake_case keys
	 * named in the JSON; changing a key string changes what is parsed and written.
	 */
	@JSONField(name = "create_time")
	private long time;

	/**
	 * Collections start as empty lists, so a fresh or partly parsed Mind returns non-null lists
	 * until a setter replaces them; the setters accept null, which is why the content lookups
	 * check for it.
	 */
	private List<SSFile> files = new ArrayList<SSFile>();

	/**
	 * Ordered items that getText splits by content_type: type 0 items fill the nine sentence slots
	 * numbered 0 to 8, and type 1 items fill the step slots numbered 0 to 9.
	 */
	private ArrayList<MindContent> contents = new ArrayList<MindContent>();

	@JSONField(name = "is_top")
	private boolean isTop;

	private int status;

	@JSONField(name = "like_count")
	private int likeCount;

	@JSONField(name = "unlike_count")
	private int unLikeCount;

	@JSONField(name = "comment_count")
	private int commentCount;

	@JSONField(name = "collect_count")
	private int collectCount;

	/**
	 * Per-user entries, matched by user id through the static has, remove and add helpers.
	 */
	private ArrayList<MindMessage> likes = new ArrayList<MindMessage>();
	private ArrayList<MindMessage> unlikes = new ArrayList<MindMessage>();
	private ArrayList<MindMessage> collections = new ArrayList<MindMessage>();
	private ArrayList<Comment> comments = new ArrayList<Comment>();

	@JSONField(name = "is_completed")
	private boolean isCompleted;

	private int publish_status;

	private int decision_type;

	private boolean is_publish;

	/**
	 * Kept as an int as received, unlike isTop and isCompleted, which are booleans.
	 */
	private int is_liked;
	private Group binded_group;
	private int publish_to;
	public String publish_to_team_list;

	private int subscribe_count;

	private String audio_url;
	private int audio_duration;
	private String audio_title;

	private long mind_publish_id;

	private boolean is_pay;
	private float price;
	private float issue_amount;
	private int view_count;
	private double score;
	private int is_special_reward;

	private MindPayInfo pay_info;

	// 是否是母心智
	private int is_mother;

	/**
	 * Nested minds of this same type, starting empty.
	 */
	private List<Mind> mother_minds = new ArrayList<Mind>();

	private float okv;
	private float positive_rate;
	private float negative_rate;
	private int recommend_type;

	private int publish_count;

	private int is_template_mind;

	private int is_privileges_setable;

	private String recommend_show_count_str;
	private String total_joined_user_count_str;
	private String today_joined_user_count_str;

	private boolean is_blocked;

	private int is_create_lotus_group;

	/**
	 * A page of minds with paging counters; unlike the lists of Mind itself, list has no initial
	 * value and stays null until set.
	 */
	public static class MindList
	{
		public int getCurrent_page()
		{
			return current_page;
		}

		public void setCurrent_page(int current_page)
		{
			this.current_page = current_page;
		}

		public List<Mind> getList()
		{
			return list;
		}

		public void setList(List<Mind> list)
		{
			this.list = list;
		}

		public int getTotal_pages()
		{
			return total_pages;
		}

		public void setTotal_pages(int total_pages)
		{
			this.total_pages = total_pages;
		}

		public int getUnread_count()
		{
			return unread_count;
		}

		public void setUnread_count(int unread_count)
		{
			this.unread_count = unread_count;
		}

		private int current_page;
		private List<Mind> list;
		private int total_pages;
		private int unread_count;
	}

	public int getIs_mother()
	{
		return is_mother;
	}

	public void setIs_mother(int is_mother)
	{
		this.is_mother = is_mother;
	}

	public float getOkv()
	{
		return okv;
	}

	public void setOkv(float okv)
	{
		this.okv = okv;
	}

	public float getPositive_rate()
	{
		return positive_rate;
	}

	public void setPositive_rate(float positive_rate)
	{
		this.positive_rate = positive_rate;
	}

	public float getNegative_rate()
	{
		return negative_rate;
	}

	public void setNegative_rate(float negative_rate)
	{
		this.negative_rate = negative_rate;
	}

	public int getRecommend_type()
	{
		return recommend_type;
	}

	public void setRecommend_type(int recommend_type)
	{
		this.recommend_type = recommend_type;
	}

	public long getId()
	{
		return id;
	}

	public void setId(long id)
	{
		this.id = id;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public User getUser()
	{
		return user;
	}

	public void setUser(User user)
	{
		this.user = user;
	}

	public long getTime()
	{
		return time;
	}

	public void setTime(long time)
	{
		this.time = time;
	}

	/**
	 * Returns the field itself, not a copy, so a caller's changes act on this Mind's contents.
	 */
	public ArrayList<MindContent> getContents()
	{
		return contents;
	}

	public void setContents(ArrayList<MindContent> mindContents)
	{
		this.contents = mindContents;
	}

	public List<SSFile> getFiles()
	{
		return files;
	}

	public void setFiles(List<SSFile> files)
	{
		this.files = files;
	}

	public boolean isTop()
	{
		return isTop;
	}

	public void setTop(boolean isTop)
	{
		this.isTop = isTop;
	}

	public int getLikeCount()
	{
		return likeCount;
	}

	public void setLikeCount(int likeCount)
	{
		this.likeCount = likeCount;
	}

	public int getUnLikeCount()
	{
		return unLikeCount;
	}

	public void setUnLikeCount(int unLikeCount)
	{
		this.unLikeCount = unLikeCount;
	}

	public int getCommentCount()
	{
		return commentCount;
	}

	public void setCommentCount(int commentCount)
	{
		this.commentCount = commentCount;
	}

	public int getCollectCount()
	{
		return collectCount;
	}

	public void setCollectCount(int collectCount)
	{
		this.collectCount = collectCount;
	}

	public int getIs_liked()
	{
		return is_liked;
	}

	public void setIs_liked(int is_liked)
	{
		this.is_liked = is_liked;
	}

	public ArrayList<MindMessage> getLikes()
	{
		return likes;
	}

	public void setLikes(ArrayList<MindMessage> likes)
	{
		this.likes = likes;
	}

	public ArrayList<MindMessage> getUnlikes()
	{
		return unlikes;
	}

	public void setUnlikes(ArrayList<MindMessage> unlikes)
	{
		this.unlikes = unlikes;
	}

	public ArrayList<MindMessage> getCollections()
	{
		return collections;
	}

	public void setCollections(ArrayList<MindMessage> collections)
	{
		this.collections = collections;
	}

	public ArrayList<Comment> getComments()
	{
		return comments;
	}

	public void setComments(ArrayList<Comment> comments)
	{
		this.comments = comments;
	}

	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public boolean isCompleted()
	{
		return isCompleted;
	}

	public void setCompleted(boolean isCompleted)
	{
		this.isCompleted = isCompleted;
	}

	public int getView_count()
	{
		return view_count;
	}

	public void setView_count(int view_count)
	{
		this.view_count = view_count;
	}

	public int getDecision_type()
	{
		return decision_type;
	}

	public void setDecision_type(int decision_type)
	{
		this.decision_type = decision_type;
	}

	public Group getBinded_group()
	{
		return binded_group;
	}

	public void setBinded_group(Group binded_group)
	{
		this.binded_group = binded_group;
	}

	public float getPrice()
	{
		return price;
	}

	public void setPrice(float price)
	{
		this.price = price;
	}

	public float getIssue_amount()
	{
		return issue_amount;
	}

	public void setIssue_amount(float issue_amount)
	{
		this.issue_amount = issue_amount;
	}

	public boolean is_publish()
	{
		return is_publish;
	}

	public void setIs_publish(boolean is_publish)
	{
		this.is_publish = is_publish;
	}

	public boolean is_pay()
	{
		return is_pay;
	}

	public void setIs_pay(boolean is_pay)
	{
		this.is_pay = is_pay;
	}

	public double getScore()
	{
		return score;
	}

	public void setScore(double score)
	{
		this.score = score;
	}

	public int getPublish_to()
	{
		return publish_to;
	}

	public void setPublish_to(int publish_to)
	{
		this.publish_to = publish_to;

	}

	public String getAudio_url()
	{
		return audio_url;
	}

	public void setAudio_url(String audio_url)
	{
		this.audio_url = audio_url;
	}

	public int getAudio_duration()
	{
		return audio_duration;
	}

	public void setAudio_duration(int audio_duration)
	{
		this.audio_duration = audio_duration;
	}

	public String getAudio_title()
	{
		return audio_title;
	}

	public void setAudio_title(String audio_title)
	{
		this.audio_title = audio_title;
	}

	public long getMind_publish_id()
	{
		return mind_publish_id;
	}

	public void setMind_publish_id(long mind_publish_id)
	{
		this.mind_publish_id = mind_publish_id;
	}

	public int getSubscribe_count()
	{
		return subscribe_count;
	}

	public void setSubscribe_count(int subscribe_count)
	{
		this.subscribe_count = subscribe_count;
	}

	/**
	 * Linear scan that returns the first type 1 item whose content_no equals i. It returns null
	 * when contents is null or nothing matches; with duplicate numbers, the earliest item in list
	 * order wins.
	 */
	public MindContent getStep(int i)
	{
		if (contents == null)
		{
			return null;
		}

		for (MindContent content : contents)
		{
			if (content.getContent_type() == 1
					&& content.getContent_no() == i)
			{
				return content;
			}
		}

		return null;
	}

	/**
	 * Same scan as getStep but over type 0 items; null when contents is null or no item matches.
	 */
	public MindContent getContent(int i)
	{
		if (contents == null)
		{
			return null;
		}

		for (MindContent content : contents)
		{
			if (content.getContent_type() == 0
					&& content.getContent_no() == i)
			{
				return content;
			}
		}

		return null;
	}

	/**
	 * True as soon as any entry's user id equals userId; an empty list gives false.
	 */
	public static boolean has(List<MindMessage> list, long userId)
	{
		for (MindMessage message : list)
		{
			if (message.getUserId() == userId)
				return true;
		}
		return false;
	}

	/**
	 * Scans the whole list and keeps the last matching entry, so when one user appears twice only
	 * the later entry is removed and true is returned. With no match, the list is untouched and
	 * false is returned.
	 */
	public static boolean remove(List<MindMessage> list, long userId)
	{
		MindMessage target = null;
		for (MindMessage message : list)
		{
			if (message.getUserId() == userId)
				target = message;
		}

		if (target != null)
		{
			list.remove(target);
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Appends a new entry carrying only the user id, without checking has first, so two calls for
	 * one user leave two entries.
	 */
	public static void add(List<MindMessage> list, long userId)
	{
		MindMessage message = new MindMessage();
		message.setUserId(userId);
		list.add(message);
	}

	/**
	 * Same match as has but over comments; each Comment is read through its MindMessage type,
	 * which the for-each requires Comment to extend or implement.
	 */
	public static boolean hasComment(List<Comment> list, long userId)
	{
		for (MindMessage message : list)
		{
			if (message.getUserId() == userId)
				return true;
		}
		return false;
	}

	public MindPayInfo getPay_info()
	{
		return pay_info;
	}

	public void setPay_info(MindPayInfo pay_info)
	{
		this.pay_info = pay_info;
	}

	public List<Mind> getMother_minds()
	{
		return mother_minds;
	}

	public void setMother_minds(List<Mind> mother_minds)
	{
		this.mother_minds = mother_minds;
	}

	/**
	 * Collects type 1 items in list order into a new list. Null or empty contents gives an empty
	 * list, never null, and reordering the result does not reorder contents.
	 */
	public ArrayList<MindContent> getSteps()
	{
		ArrayList<MindContent> result = new ArrayList<MindContent>();

		if (contents == null || contents.size() == 0)
		{
			return result;
		}

		for (int i = 0; i < contents.size(); i++)
		{
			MindContent content = contents.get(i);
			if (content.getContent_type() == 1)
			{
				result.add(content);
			}
		}

		return result;
	}

	public int getPublish_status()
	{
		return publish_status;
	}

	public void setPublish_status(int publish_status)
	{
		this.publish_status = publish_status;
	}

	public int getPublish_count()
	{
		return publish_count;
	}

	public void setPublish_count(int publish_count)
	{
		this.publish_count = publish_count;
	}

	public int getIs_template_mind()
	{
		return is_template_mind;
	}

	public void setIs_template_mind(int is_template_mind)
	{
		this.is_template_mind = is_template_mind;
	}

	public int getIs_privileges_setable()
	{
		return is_privileges_setable;
	}

	public void setIs_privileges_setable(int is_privileges_setable)
	{
		this.is_privileges_setable = is_privileges_setable;
	}

	public int getIs_special_reward()
	{
		return is_special_reward;
	}

	public void setIs_special_reward(int is_special_reward)
	{
		this.is_special_reward = is_special_reward;
	}

	public String getRecommend_show_count_str()
	{
		return recommend_show_count_str;
	}

	public void setRecommend_show_count_str(String recommend_show_count_str)
	{
		this.recommend_show_count_str = recommend_show_count_str;
	}

	public String getTotal_joined_user_count_str()
	{
		return total_joined_user_count_str;
	}

	public void setTotal_joined_user_count_str(String total_joined_user_count_str)
	{
		this.total_joined_user_count_str = total_joined_user_count_str;
	}

	public String getToday_joined_user_count_str()
	{
		return today_joined_user_count_str;
	}

	public void setToday_joined_user_count_str(String today_joined_user_count_str)
	{
		this.today_joined_user_count_str = today_joined_user_count_str;
	}

	public boolean is_blocked()
	{
		return is_blocked;
	}

	public void setIs_blocked(boolean is_blocked)
	{
		this.is_blocked = is_blocked;
	}

	public int getIs_create_lotus_group()
	{
		return is_create_lotus_group;
	}

	public void setIs_create_lotus_group(int is_create_lotus_group)
	{
		this.is_create_lotus_group = is_create_lotus_group;
	}

	/**
	 * True when at least one step item has a non-empty related_minds list; type 0 items are never
	 * checked.
	 */
	public boolean hasZitu()
	{
		ArrayList<MindContent> steps = getSteps();
		if (steps == null || steps.size() == 0)
		{
			return false;
		}

		for (MindContent content : steps)
		{
			if (content.getRelated_minds() != null
					&& content.getRelated_minds().size() > 0)
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Shorthand for the full builder with checkdesc set to true, so in expanded text the '  ...  '
	 * markers open the description dialog.
	 */
	public static SpannableString getText(final Context context, Mind mind,
			final boolean isExpand)
	{
		return getText(context, mind, isExpand, true);
	}

	/**
	 * Builds the sentence in two passes over fixed-size slot arrays. When isExpand is true, the
	 * text gains indents, numbered step lines and tappable '  ...  ' markers. When it is false,
	 * steps are joined by commas and span underlines are turned off. Any change to a phrase,
	 * separator or marker in the build pass must be mirrored in the span pass, or every later span
	 * shifts.
	 */
	public static SpannableString getText(final Context context, Mind mind,
			final boolean isExpand, final boolean checkdesc)
	{
		// Nine slots for type 0 items: indexes 0 to 6 follow the seven head phrases, and 7 and 8
		// follow the two tail phrases. A content_no outside 0 to 8 throws
		// ArrayIndexOutOfBoundsException.
		@SuppressWarnings("unchecked")
		List<Pair<Integer, Integer>>[] f_highlight = new List[4 + 5];
		// Names and descriptions default to empty strings, so both passes skip unfilled slots
		// through TextUtils.isEmpty and never emit a marker for them.
		String[] names = new String[4 + 5];
		for (int i = 0; i < names.length; i++)
		{
			names[i] = "";
		}
		String[] descs = new String[4 + 5];
		for (int i = 0; i < descs.length; i++)
		{
			descs[i] = "";
		}

		// Ten slots for type 1 step items, indexed by content_no 0 to 9; a highlight entry stays
		// null where the name had no red tags.
		@SuppressWarnings("unchecked")
		List<Pair<Integer, Integer>>[] d_highlight = new List[10];
		String[] names2 = new String[10];
		for (int i = 0; i < names2.length; i++)
		{
			names2[i] = "";
		}
		String[] descs2 = new String[10];
		for (int i = 0; i < descs2.length; i++)
		{
			descs2[i] = "";
		}

		// Null items are skipped; when two items share a type and number, the later one overwrites
		// the slot.
		for (MindContent content : mind.getContents())
		{
			if (content == null)
			{
				continue;
			}
			if (content.getContent_type() == 0)
			{
				String tmp = content.getContent_name();
				// A null or blank name becomes empty, which drops that slot's name from the text.
				if (tmp == null || tmp.trim().length() == 0)
				{
					tmp = "";
				}
				List<Pair<Integer, Integer>> f_list = null;
				int start;
				int end;
				String colored_tag_start = "<font color=\"red\">";
				int colored_tag_start_len = colored_tag_start.length();

				String colored_tag_end = "</font>";
				int colored_tag_end_len = colored_tag_end.length();

				int start2;
				int end2;
				// 对于 <font color="red"></font> 替换成颜色
				while (tmp.contains(colored_tag_start))
				{
					// Each round removes the first opening tag and the first closing tag, then
					// records where the inner text now starts and how long it is. Earlier pairs
					// are already stripped and later pairs lie after this one, so the offsets hold
					// in the final name. Example: 'ab', opening tag, 'cd', closing tag, 'e' gives
					// start 2, start2 20 (the opening tag is 18 characters), end 22, pair (2, 2),
					// name 'abcde'.
					start = tmp.indexOf(colored_tag_start);
					start2 = start + colored_tag_start_len;
					end = tmp.indexOf(colored_tag_end);
					end2 = end + colored_tag_end_len;

					// Offset and length relative to the start of the stripped name; the span pass
					// adds the name's position in the full text.
					final Pair<Integer, Integer> pair = Pair.create(start,
							end - start2);

					if (f_list == null)
					{
						f_list = new ArrayList<Pair<Integer, Integer>>();
					}
					f_list.add(pair);

					tmp = tmp.substring(0, start) + tmp.substring(start2, end)
							+ tmp.substring(end2);
				}
				// Stays null when the name had no tags, and the span pass checks for that before
				// marking.
				f_highlight[content.getContent_no()] = f_list;

				names[content.getContent_no()] = tmp;

				// This description is shown in the dialog behind the slot's '  ...  ' marker in
				// expanded mode.
				tmp = content.getContent_desc();
				if (tmp == null || tmp.trim().length() == 0)
				{
					tmp = "";
				}
				descs[content.getContent_no()] = tmp;
			}
			else if (content.getContent_type() == 1)
			{

				String tmp = content.getContent_name();
				if (tmp == null || tmp.trim().length() == 0)
				{
					tmp = "";
				}
				List<Pair<Integer, Integer>> d_list = null;

				// Same tag stripping as for type 0 items, writing into the step arrays.
				String md5_tag_start = "<font color=\"red\">";
				int md5_tag_start_len = md5_tag_start.length();

				String md5_tag_end = "</font>";
				int md5_tag_end_len = md5_tag_end.length();

				int start;
				int end;
				int start2;
				int end2;
				// 对于 <font color="red"></font> 替换成颜色
				while (tmp.contains(md5_tag_start))
				{
					start = tmp.indexOf(md5_tag_start);
					start2 = start + md5_tag_start_len;
					end = tmp.indexOf(md5_tag_end);
					end2 = end + md5_tag_end_len;

					final Pair<Integer, Integer> pair = Pair.create(start,
							end - start2);

					if (d_list == null)
					{
						d_list = new ArrayList<Pair<Integer, Integer>>();
					}
					d_list.add(pair);

					tmp = tmp.substring(0, start) + tmp.substring(start2, end)
							+ tmp.substring(end2);
				}
				d_highlight[content.getContent_no()] = d_list;

				names2[content.getContent_no()] = tmp;

				tmp = content.getContent_desc();
				if (tmp == null || tmp.trim().length() == 0)
				{
					tmp = "";
				}
				descs2[content.getContent_no()] = tmp;
			}
		}

		String tmp;
		// Seven head phrases, each followed by slots 0 to 6; only the first gets a four-space
		// indent, and only when expanded.
		String f1 = (isExpand ? "    " : "") + "做";
		String f2 = "事,关键在于";
		String f3 = ",要针对";
		String f4 = ",鉴于";
		String f5 = "的形势,要发挥";
		String f6 = "的优势,本着";
		String f7 = "的原则,运用";
		String f8 = "的方法,通过如下步骤：";
		String[] heads = new String[] { f1, f2, f3, f4, f5, f6, f7 };

		// Two tail phrases precede slots 7 and 8, and tail3 closes the sentence with no slot after
		// it.
		String tail1 = (!isExpand ? "" : "    ") + "经过";
		String tail2 = "时间(机遇期),实现";
		String tail3 = "的目标";
		String[] tails = new String[] { tail1, tail2 };

		// 先拼出完整文本: 前7项, 步骤列表, 最后2项
		tmp = "";
		// Slot i follows head i, and an expanded slot also gets the '  ...  ' marker; an empty
		// slot leaves only its head phrase.
		for (int i = 0; i < 7; i++)
		{
			tmp += heads[i];
			if (!TextUtils.isEmpty(names[i]))
			{
				tmp += names[i] + (isExpand ? "  ...  " : "");
			}
		}
		// The eighth phrase introduces the steps and is followed by a line break when expanded.
		tmp += f8 + (isExpand ? "\n" : "");

		// Empty step slots are skipped, but the shown number is still the slot index plus one, so
		// a gap in content_no leaves a gap in numbering. Collapsed steps each end with a comma;
		// expanded ones end with the marker and a newline.
		for (int i = 0; i < 10; i++)
		{
			if (!TextUtils.isEmpty(names2[i]))
			{
				final String text = names2[i];
				tmp += (isExpand ? "    " + (i + 1) + "." : "") + text
						+ (isExpand ? "  ...  \n" : ",");
			}
		}

		// The tails use slots 7 and 8 of the type 0 arrays.
		for (int i = 0; i < 2; i++)
		{
			tmp += tails[i];
			if (!TextUtils.isEmpty(names[7 + i]))
			{
				tmp += names[7 + i] + (isExpand ? "  ...  " : "");
			}
		}
		tmp += tail3;

		final SpannableString ss = new SpannableString(tmp);

		// Running position in ss; each step below adds exactly the lengths the build pass
		// appended, in the same order.
		int index = 0;
		// 高亮
		for (int i = 0; i < 7; i++)
		{
			final String text = names[i];
			int j = 0;

			// The head is counted even when its slot is empty, matching the build pass, which
			// always appends it.
			index += heads[i].length();

			// Empty slots get no spans. Otherwise the whole name gets a blue ClickableSpan with an
			// empty onClick, and its underline is removed only in collapsed mode.
			if (TextUtils.isEmpty(text))
			{
				continue;
			}

			// mind tag
			ss.setSpan(new ClickableSpan()
			{
				@Override
				public void onClick(View view)
				{

				}

				@SuppressLint("ResourceAsColor")
				@Override
				public void updateDrawState(TextPaint ds)
				{
					super.updateDrawState(ds);
					ds.setColor(0xff4390ef);
					if (!isExpand)
					{
						ds.setUnderlineText(false);
					}
				}
			}, index, index + names[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			// mind content color mark
			if (f_highlight[i] != null)
			{
				// Red spans lie at index plus each recorded offset. The inner text stays inside
				// the name, so these ranges fall within the blue span and draw over it.
				List<Pair<Integer, Integer>> list = f_highlight[i];
				for (j = 0; j < list.size(); j++)
				{
					Pair<Integer, Integer> pair = list.get(j);
					final int position = pair.first;
					final int length = pair.second;

					ClickableSpan mindCheckSpan = new ClickableSpan()
					{
						@Override
						public void onClick(View view)
						{

						}

						@SuppressLint("ResourceAsColor")
						@Override
						public void updateDrawState(TextPaint ds)
						{
							super.updateDrawState(ds);
							ds.setColor(Color.RED);
							if (!isExpand)
							{
								ds.setUnderlineText(false);
							}
						}
					};
					ss.setSpan(mindCheckSpan, index + position, index
							+ position + length,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			}

			index += names[i].length();
			if (isExpand)
			{

				// This marker span covers the seven characters of '  ...  ' and opens a dialog
				// with this slot's description. A tap does nothing when checkdesc is false or the
				// description is empty.
				final String moreText = descs[i];

				ss.setSpan(new ClickableSpan()
				{
					@Override
					public void onClick(View view)
					{
						if (!checkdesc)
						{
							return;
						}
						if (TextUtils.isEmpty(moreText))
						{
							return;
						}
						CustomMoreTextDialog.showTextDialog(context, "详细解释",
								moreText, R.string.confirm,
								new DialogInterface.OnClickListener()
								{
									@Override
									public void onClick(DialogInterface dialog,
											int which)
									{
										// The confirm listener only dismisses the dialog.
										dialog.dismiss();
									}
								}, -1, null);
					}

					@SuppressLint("ResourceAsColor")
					@Override
					public void updateDrawState(TextPaint ds)
					{
						super.updateDrawState(ds);
						ds.setColor(0xff4390ef);
						ds.setUnderlineText(false);
					}
				}, index, index + "  ...  ".length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

				index += "  ...  ".length();
			}

		}

		// Skip the step-intro phrase and, when expanded, its line break, mirroring the build pass.
		index += f8.length();
		if (isExpand)
		{
			index += "\n".length();
		}

		// 高亮
		for (int i = 0; i < 10; i++)
		{
			final String text = names2[i];
			if (TextUtils.isEmpty(text))
			{
				continue;
			}

			// Expanded steps begin with an indent and their number, such as '    3.' for slot 2,
			// which is six characters to skip; '    10.' for slot 9 is seven.
			if (isExpand)
			{
				index += ("    " + (i + 1) + ".").length();
			}

			// Captured before index moves past the name, so each step's red offsets are added to
			// the start of that name.
			final int position = index;

			// mind tag
			ss.setSpan(new ClickableSpan()
			{
				@Override
				public void onClick(View view)
				{

				}

				@SuppressLint("ResourceAsColor")
				@Override
				public void updateDrawState(TextPaint ds)
				{
					super.updateDrawState(ds);
					ds.setColor(0xff4390ef);

					if (!isExpand)
					{
						ds.setUnderlineText(false);
					}
				}

			}, index, index + names2[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			// mind content color mark
			if (d_highlight[i] != null)
			{
				List<Pair<Integer, Integer>> list = d_highlight[i];
				for (int j = 0; j < list.size(); j++)
				{
					Pair<Integer, Integer> pair = list.get(j);
					final int position2 = pair.first;
					final int length = pair.second;

					ClickableSpan mindCheckSpan = new ClickableSpan()
					{
						@Override
						public void onClick(View view)
						{

						}

						@SuppressLint("ResourceAsColor")
						@Override
						public void updateDrawState(TextPaint ds)
						{
							super.updateDrawState(ds);
							ds.setColor(Color.RED);
							if (!isExpand)
							{
								ds.setUnderlineText(false);
							}
						}
					};
					ss.setSpan(mindCheckSpan, position + position2, position
							+ position2 + length,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			}

			index += names2[i].length();

			// Expanded steps end with the marker and a newline, seven plus one characters;
			// collapsed steps end with a single comma.
			if (isExpand)
			{
				final String moreText = descs2[i];
				ss.setSpan(new ClickableSpan()
				{
					@Override
					public void onClick(View view)
					{
						if (!checkdesc)
						{
							return;
						}
						if (TextUtils.isEmpty(moreText))
						{
							return;
						}
						CustomMoreTextDialog.showTextDialog(context, "详细解释",
								moreText, R.string.confirm,
								new DialogInterface.OnClickListener()
								{
									@Override
									public void onClick(DialogInterface dialog,
											int which)
									{
										dialog.dismiss();
									}
								}, -1, null);
					}

					@SuppressLint("ResourceAsColor")
					@Override
					public void updateDrawState(TextPaint ds)
					{
						super.updateDrawState(ds);
						ds.setColor(0xff4390ef);
						ds.setUnderlineText(false);
					}
				}, index, index + "  ...  ".length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

				index += "  ...  ".length();
				index += "\n".length();
			}
			else
			{
				index += ",".length();
			}

		}

		// Tail slots reuse the head logic on slots 7 and 8, written as 5 + 2 + i. The closing
		// tail3 gets no span, so index is never moved past it.
		for (int i = 0; i < 2; i++)
		{
			// 高亮
			final String text = names[5 + 2 + i];
			int j = 0;

			// Each tail phrase is counted even when its slot is empty, as in the build pass.
			index += tails[i].length();

			if (TextUtils.isEmpty(text))
			{
				continue;
			}

			// mind tag
			ss.setSpan(new ClickableSpan()
			{
				@Override
				public void onClick(View view)
				{

				}

				@SuppressLint("ResourceAsColor")
				@Override
				public void updateDrawState(TextPaint ds)
				{
					super.updateDrawState(ds);
					ds.setColor(0xff4390ef);
					if (!isExpand)
					{
						ds.setUnderlineText(false);
					}
				}
			}, index, index + names[5 + 2 + i].length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			// mind content color mark
			if (f_highlight[5 + 2 + i] != null)
			{
				List<Pair<Integer, Integer>> list = f_highlight[5 + 2 + i];
				for (j = 0; j < list.size(); j++)
				{
					Pair<Integer, Integer> pair = list.get(j);
					final int position = pair.first;
					final int length = pair.second;

					ClickableSpan mindCheckSpan = new ClickableSpan()
					{
						@Override
						public void onClick(View view)
						{

						}

						@SuppressLint("ResourceAsColor")
						@Override
						public void updateDrawState(TextPaint ds)
						{
							super.updateDrawState(ds);
							ds.setColor(Color.RED);
							if (!isExpand)
							{
								ds.setUnderlineText(false);
							}
						}
					};
					ss.setSpan(mindCheckSpan, index + position, index
							+ position + length,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			}

			index += names[5 + 2 + i].length();
			if (isExpand)
			{
				// The same description marker as for head slots, reading the tail slot's
				// description.
				final String moreText = descs[5 + 2 + i];
				ss.setSpan(new ClickableSpan()
				{
					@Override
					public void onClick(View view)
					{
						if (!checkdesc)
						{
							return;
						}
						if (TextUtils.isEmpty(moreText))
						{
							return;
						}
						CustomMoreTextDialog.showTextDialog(context, "详细解释",
								moreText, R.string.confirm,
								new DialogInterface.OnClickListener()
								{
									@Override
									public void onClick(DialogInterface dialog,
											int which)
									{
										dialog.dismiss();
									}
								}, -1, null);
					}

					@SuppressLint("ResourceAsColor")
					@Override
					public void updateDrawState(TextPaint ds)
					{
						super.updateDrawState(ds);
						ds.setColor(0xff4390ef);
						ds.setUnderlineText(false);
					}
				}, index, index + "  ...  ".length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

				index += "  ...  ".length();
			}

		}

		// Each marker's onClick keeps the context passed in, and the dialog opens on that Context
		// when tapped.
		return ss;
	}

}
