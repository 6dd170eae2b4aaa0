/*
 * Holds the turn state and move checks for the face-down variant. A rule is made through
 * NewBuilder, which sets the player's own camp and starts the turn with red. Callers then ask
 * canSelect before picking a piece and canMove before moving it onto a target square, and update
 * the turn with setCurrentCamp. canMove filters out off-board, face-down and wrong-side cases
 * before canMoveAny applies the step and level test.
 */
package com.dornedex.double_play_chess.entity;

/**
 * Desc: 暗棋游戏规则
 */

public class NewRule {
    SpecialGame mGame;

    public static final int JU = 5;
    public static final int MA = 3;
    public static final int XIANG = 4;
    public static final int SHI = 6;
    public static final int SHUAI = 7;
    public static final int PAO = 2;
    public static final int BING = 1;
    private boolean canMoveOtherColor = true;
    private boolean canMoveAllColor;

    private CampColor currentCamp;
    private CampColor selfCamp;

    private NewRule() {
    }

    public NewRule canMoveOtherColor(boolean b) {
        canMoveOtherColor = b;
        return this;
    }

    public boolean canMoveOtherColor() {
        return canMoveOtherColor;
    }

    public boolean canMoveAllColor() {
        return canMoveAllColor;
    }

    public CampColor getCurrentCamp() {
        return currentCamp;
    }

    public CampColor getSelfCamp() {
        return selfCamp;
    }

    public void setCurrentCamp(CampColor camp) {
        currentCamp = camp;
    }

    /**
     * 棋子是否可以选中
     *
     * @param pieces 待判断棋子
     * @return true 可选中， false 不可选中
     */
    public boolean canSelect(Pieces pieces) {
        if (pieces == null || pieces.type == null) {
            return false;
        }
        // A face-down piece can be picked regardless of whose turn it is.
        if (!pieces.isOpen) {
            return true;
        }

        if (pieces.type.campColor != currentCamp) {
            return false;
        }

        return true;
    }

    /**
     * 棋子a是否可以移到棋子b上
     *
     * @param a 待移动棋子
     * @param b 目标位置棋子
     * @return true 可移动，false 不可移动
     */
    public boolean canMove(Pieces a, Pieces b) {
        if (a == null || b == null || a.notExist2() || b.notExist2()) {
            return false;
        }
        if (a.type == null) {
            return false;
        }

        if (!a.isOpen) {
            return false;
        }

        if (a.type.campColor != currentCamp && a.isOpen) {
            return false;
        }

        if (b.type != null && b.type.campColor == a.type.campColor) {
            return false;
        }


        // A hidden target cannot be captured even if it belongs to the other side.
        if (b.type != null && !b.isOpen) {
            return false;
        }

        return canMoveAny(a, b);
    }

    /**
     * 棋子a是否可以移到棋子b上
     *
     * @param a 待移动棋子
     * @param b 目标位置棋子
     * @return true 可移动，false 不可移动
     */
    private boolean canMoveAny(Pieces a, Pieces b) {
        // Only a one-square orthogonal step onto a row no greater than 4 passes; diagonal or
        // longer moves fall through to false.
        if (b.y <= 4 &&
                (
                        (((a.y == b.y) && (Math.abs(a.x - b.x) == 1))) || (a.x == b.x && Math.abs(a.y - b.y) == 1)
                )) {
            if (b.type == null) {
                return true;
            } else if (a.type.level >= b.type.level || (a.type.level == 1 && b.type.level == 7)) {
                return true;
            } else {
                return false;
            }
        }

        return false;
    }

    /**
     * Lazily creates a single NewRule, so every build call returns the same instance that the
     * setters changed.
     */
    public static class NewBuilder {
        private NewRule newRule;

        private NewRule getNewRule() {
            if (newRule == null) {
                newRule = new NewRule();
            }

            return newRule;
        }

        public NewBuilder setCamp(CampColor color) {
            getNewRule().selfCamp = color;
            getNewRule().currentCamp = CampColor.RED;
            return this;
        }

        public NewBuilder canMoveAllColor(boolean canMove) {
            getNewRule().canMoveAllColor = canMove;
            return this;
        }

        public NewBuilder canMoveOtherColor(boolean b) {
            getNewRule().canMoveOtherColor = b;
            return this;
        }

        /**
         * Changes the global Style rather than anything on this rule.
         */
        public NewBuilder setStyle(Style style) {
            Style.setStyle(style);
            return this;
        }

        public NewRule build() {
            return getNewRule();
        }
    }

}
