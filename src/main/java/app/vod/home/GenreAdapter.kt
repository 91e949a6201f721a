/*
 * Lists genre names in a RecyclerView, capped at five rows, and reports a click with the genre and
 * its position to the listener set via setListener. setGenres replaces the whole list and
 * refreshes, and each bind makes the text's selected state follow the row's focus.
 */
package app.vod.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prinolix.R
import screen.ScreenUtils

class GenreAdapter(private val context: Context) : RecyclerView.Adapter<GenreAdapter.GenreViewHolder>() {
    private val genres: ArrayList<String> = ArrayList<String>()
    private var listener: GenreAdapter.GenreListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenreViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_item_vod_genre, parent, false)
        return GenreViewHolder(view)
    }

    override fun onBindViewHolder(holder: GenreViewHolder, position: Int) {
        bindItem(holder, position)
    }

    fun bindItem(holder: GenreViewHolder, position: Int) {
        holder.textView.text = genres.get(position)
        holder.itemView.onFocusChangeListener = View.OnFocusChangeListener { v: View?, hasFocus: Boolean -> holder.textView.isSelected = hasFocus }
        // The click reads genres at the position captured during this bind.
        holder.itemView.setOnClickListener { v: View? ->
            if (listener != null) {
                listener!!.onGenreClick(genres.get(position), position)
            }
        }
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to genreList are not seen
     * until setGenres is called again.
     */
    fun setGenres(genreList: ArrayList<String>) {
        genres.clear()
        genres.addAll(genreList)
        notifyDataSetChanged()
    }

    // At most five genres are shown
    override fun getItemCount(): Int {
        // Example: eight genres give five rows; the other three stay in the list but are never
        // bound.
        return if ((genres.size < 5)) genres.size else 5
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun setListener(listener: GenreAdapter.GenreListener) {
        this.listener = listener
    }

    inner class GenreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView

        init {
            ScreenUtils.adaptView(itemView)
            textView = itemView.findViewById<View?>(R.id.mTvGenre) as TextView
        }
    }

    interface GenreListener {
        fun onGenreClick(genre: String, position: Int)
    }
}
