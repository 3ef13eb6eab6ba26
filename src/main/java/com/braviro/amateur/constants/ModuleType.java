/*
 * Enumerates five modules. Each pairs a fixed numeric id, 0 through 4, with a Chinese display
 * label, and an id can be resolved back to its constant.
 */
package com.braviro.amateur.constants;

public enum ModuleType {

    /**
     * 赛事
     */
    Amateur(0, "比赛"),
    /**
     * 约战
     */
    Fight(1, "约战"),
    /**
     * 社区动态,首页
     */
    Community(2, "首页"),
    /**
     * 球队
     */
    Team(3, "球队"),
    /**
     * 我的
     */
    Mine(4, "我的");

    private final int id;

    private final String name;

    private ModuleType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Scans values() in declaration order and returns the first match. An unmatched id such as 7
     * or -1 returns null, so callers must check.
     */
    public static ModuleType getModuleType(int id) {
        for (ModuleType moduleType : ModuleType.values()) {
            if (moduleType.getId() == id) {
                return moduleType;
            }
        }
        return null;
    }
}
