/*
 * Gives each constant an int type and maps an int back to a constant.
 */
package com.torsalor.bean;

/**
 * 晓点间关系类型
 * 
 */
public enum MindRelationType {
	wo(0), ta(1), hu(2), zi(3), mu(3);

    private int type;

    MindRelationType(int type) {
        this.type = type;
    }

    /**
     * Returns the first constant in declaration order with a matching type, so get(3) gives zi. An
     * unmatched value such as 7 gives null.
     */
    public static MindRelationType get(int type) {
        MindRelationType[] lst = MindRelationType.values();
        for (MindRelationType e : lst) {
            if (type == e.getType()) {
                return e;
            }
        }
        return null;
    }

    public int getType() {
        return type;
    }

}
