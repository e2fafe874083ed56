/*
 * Describes a content item with a name, description, image, number and type, and tracks the Mind
 * objects related to it. addRelated and removeRelated edit related_minds, matching minds by
 * getId(). getRealation classifies the list against a selected Mind as one of the Relation values.
 */
package com.torsalor.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 晓点内容
 * 
 */
public class MindContent implements Serializable {
    public enum Relation {
        no, one, one_and_related, more, more_and_related
    }
    private String content_desc;
    private String content_image;
    private String content_name;
    private int content_no;
    private int content_type;
    private long id;
    /**
     * Starts empty, but setRelated_minds may store null; addRelated, removeRelated and
     * getRealation each check for null before using it.
     */
    private List<Mind> related_minds = new ArrayList<Mind>();
    private boolean clientRelating;
    private boolean clientRelated;
    public MindContent() {
        super();
    }
    /**
     * Recreates the list if it was set to null, then appends. There is no check for an existing
     * entry with the same id, so duplicates are kept.
     */
    public void addRelated(Mind mind) {
        if(related_minds == null) {
            related_minds = new ArrayList<Mind>();
        }
        related_minds.add(mind);
    }

    public String getContent_desc() {
        return content_desc;
    }

    public String getContent_image() {
        return content_image;
    }

    public String getContent_name() {
        return content_name;
    }

    public int getContent_no() {
        return content_no;
    }

    public int getContent_type() {
        return content_type;
    }

    public long getId() {
        return id;
    }

    /**
     * Scans for an entry whose id equals the selected mind's id, then picks by list size. If the
     * entry is found, a size of 3 gives more_and_related and a size of 1 gives one_and_related. If
     * it is not found, a size of 2 gives more, a size of 1 gives one, and an empty or null list
     * gives no. A null selectedMind counts as not found.
     */
    public Relation getRealation(Mind selectedMind) {
        boolean hasSelectedMind = false;
        if(related_minds != null && selectedMind != null) {
            for (Mind item : related_minds) {
                if (item.getId() == selectedMind.getId()) {
                    hasSelectedMind = true;
                    break;
                }
            }
        }
        if(hasSelectedMind) {
            if(related_minds != null && related_minds.size() > 1)
                return Relation.more_and_related;
            else 
                return Relation.one_and_related;
        }else {
            if(related_minds != null && related_minds.size() > 1)
                return Relation.more;
            else if(related_minds != null && related_minds.size() == 1)
                return Relation.one;
            else 
                return Relation.no;
        }
    }

    public List<Mind> getRelated_minds() {
        return related_minds;
    }

    public boolean isClientRelating() {
        return clientRelating;
    }

    /**
     * Skips null entries, keeps the last entry with a matching id and passes it to List.remove, so
     * at most one entry goes per call. Nothing happens for a null argument, a null list or when no
     * id matches.
     */
    public void removeRelated(Mind relatedMind) {
        if(related_minds != null && relatedMind != null) {
            Mind m = null;
            for (Mind item : related_minds) {
                if(item != null) {
                    if(item.getId() == relatedMind.getId()){
                        m = item;
                    }
                }
            }
            if(m != null) {
                related_minds.remove(m);
            }
        }
    }

    public void setClientRelated(boolean clientRelated) {
        this.clientRelated = clientRelated;
    }

    public void setClientRelating(boolean clientRelating) {
        this.clientRelating = clientRelating;
    }

    public void setContent_desc(String content_desc) {
        this.content_desc = content_desc;
    }

    public void setContent_image(String content_image) {
        this.content_image = content_image;
    }

    public void setContent_name(String content_name) {
        this.content_name = content_name;
    }

    public void setContent_no(int content_no) {
        this.content_no = content_no;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRelated_minds(List<Mind> related_minds) {
        this.related_minds = related_minds;
    }

}
