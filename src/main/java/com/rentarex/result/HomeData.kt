/*
 * Models one row of a home screen list. The primary constructor gives an item row from column
 * fields and assets. Each secondary constructor fills those fields with -1 and empty values, then
 * sets viewType and exactly one list.
 */
package com.rentarex.result

data class HomeData(
	var columnId: Int,
	var code: String,
	var name: String,
	var alias: String,
	var assetList: List<AssetList>
) {
	/**
	 * Rows built by the primary constructor stay TYPE_ITEM.
	 */
	var viewType = TYPE_ITEM
	var rcmList: ArrayList<RecommendList> = ArrayList()
	var columnList: ArrayList<ChildColumn> = ArrayList()
	var matchList: ArrayList<Match> = ArrayList()
	var liveList: ArrayList<Channel> = ArrayList()

	/**
	 * The caller chooses viewType here and in the next constructor.
	 */
	constructor(viewType: Int, rcmList: ArrayList<RecommendList>) : this(-1, "", "", "", ArrayList()) {
		this.viewType = viewType
		this.rcmList = rcmList
	}

	constructor(viewType: Int, matchList: List<Match>) : this(-1, "", "", "", ArrayList()) {
		this.viewType = viewType
		this.matchList = matchList as ArrayList<Match>
	}

	constructor(columnList: ArrayList<ChildColumn>) : this(-1, "", "", "", ArrayList()) {
		this.viewType = TYPE_COLUMN
		this.columnList = columnList
	}

	constructor(liveList: List<Channel>) : this(-1, "", "", "", ArrayList()) {
		this.viewType = TYPE_LIVE_STREAM
		this.liveList = liveList as ArrayList<Channel>
	}

	/**
	 * The values that viewType can hold.
	 */
	companion object {
		val TYPE_RCM = 0
		val TYPE_ITEM = 1
		val TYPE_COLUMN = 2
		val TYPE_MATCH = 3
		val TYPE_LIVE_STREAM = 4
		val TYPE_BACK_TOP = 5
	}
}
