/*
 * Models a promotion bracket as a binary tree, where each node can link optional left and right
 * child nodes.
 */
package com.rentarex.result

/**
 * 赛事晋级关系
 */
data class MatchPromotion(
        var score:String?,
        var leftName:String?,
        var rightName:String?,
        var leftLogo:String?,
        var rightLogo:String?,
        var left: MatchPromotion?,
        var right: MatchPromotion?
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore both score
     * fields.
     */
    var leftScore:String="-1"
    var rightScore:String="-1"
}
