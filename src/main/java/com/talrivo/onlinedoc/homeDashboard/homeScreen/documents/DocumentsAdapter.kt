/*
 * Fills each row with a document's date, name, creator and a type icon, and forwards delete,
 * download and preview taps to the callbacks in the companion object. Those callbacks are shared
 * by every instance of the adapter, so they must be assigned before a tap or the tap is ignored.
 * The delete icon appears only for an admin of the ClinicDocsItem or for the document's creator,
 * compared by id against baseFragment.loggedUser.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen.documents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.rest.BaseFragment
import com.talrivo.onlinedoc.rest.MimeTypes
import com.talrivo.onlinedoc.rest.baseFragment
import com.talrivo.onlinedoc.utilities.TimeAgo
import javax.inject.Inject

class DocumentsAdapter @Inject constructor (
    val documentsList: MutableList<FileData?>?,
    val baseFragment:BaseFragment,
    val threadDetailResponse: ClinicDocsItem
) :
    RecyclerView.Adapter<DocumentsAdapter.ViewHolder>() {

    companion object {
        /**
         * Called from the delete icon with the row's position and item; while null, the tap does
         * nothing.
         */
        var onItemClick: ((position: Int, item: FileData) -> Unit)? = null
        /**
         * Called from the download icon with the row's position and item.
         */
        var onItemClickForDownload: ((position: Int, item: FileData) -> Unit)? = null
        /**
         * Called when the row's documentLayout is tapped, with its position and item.
         */
        var onItemClickPreview: ((position: Int, item: FileData) -> Unit)? = null

    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val previewImage: ConstraintLayout = itemView.findViewById(R.id.documentLayout)
        val documneImage: ImageView = itemView.findViewById(R.id.docuimageView)
        val documentTitle: TextView = itemView.findViewById(R.id.title_documents)
        val documentCreatedBy: TextView = itemView.findViewById(R.id.createdby_txt_documents)
        val documentCreatedDate: TextView = itemView.findViewById(R.id.documents_created_date)
        val documentDownload: ImageView = itemView.findViewById(R.id.download_documents)
        val documentDelete: ImageView = itemView.findViewById(R.id.delete_documents)

        /**
         * The contentType checks run in order and stop at the first substring match, so a type
         * that matches both MimeTypes.word and MimeTypes.pdf gets the word icon.
         */
        fun bindItems(documents: FileData?) {
            // A null createdAt, or a null item, reaches TimeAgo as the string "null", because
            // toString on a null value gives that text.
            documentCreatedDate.text = TimeAgo.covertTimeToText(itemView.context,documents?.createdAt.toString())
            documentTitle.text = documents?.name
            documentCreatedBy.text = documents?.creatorName
            if(documents?.contentType?.contains(MimeTypes.word) == true){
                documneImage.setImageResource(R.drawable.ic_word)
            }else if(documents?.contentType?.contains(MimeTypes.pdf) == true){
                documneImage.setImageResource(R.drawable.pdff)
            }else if(documents?.contentType?.contains(MimeTypes.excel) == true || documents?.contentType?.contains(
                    MimeTypes.sheet) == true){
                // Either the excel or the sheet substring picks the same spreadsheet icon.
                documneImage.setImageResource(R.drawable.ic_excel)
            }else if(documents?.contentType?.contains("text/plain") == true){
                // Only text/plain gets the note icon, and other text types fall through to the
                // image branch.
                documneImage.setImageResource(R.drawable.note)
            }else{
                // Any other type, including a null item, is treated as an image and its medium URL
                // is loaded over a placeholder. Nothing loads if baseFragment returns null.
                val answers = baseFragment
                answers?.loadImage(documents?.mediumUrl.toString(),R.drawable.imageplaceholder,documneImage)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.documents_single_row, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        // The row count is the size of the list passed in, so the list must be non-null when the
        // RecyclerView asks for it.
        return documentsList?.size!!
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(documentsList?.get(position))
        // Both VISIBLE and GONE are set on every bind because holders are recycled, so a reused
        // row would otherwise keep the delete icon of an earlier item.
        holder.documentDelete.visibility = if(threadDetailResponse.isAdmin==true || documentsList?.get(position)?.creatorId==baseFragment.loggedUser.id)
            View.VISIBLE else View.GONE
        // Each listener passes the position it was bound with and looks up the item at that index
        // when tapped.
        holder.documentDelete.setOnClickListener {

            onItemClick?.invoke(position, documentsList?.get(position)!!)
        }
        holder.documentDownload.setOnClickListener {

            onItemClickForDownload?.invoke(position, documentsList?.get(position)!!)
        }
        holder.previewImage.setOnClickListener {

            onItemClickPreview?.invoke(position, documentsList?.get(position)!!)
        }
    }
}
