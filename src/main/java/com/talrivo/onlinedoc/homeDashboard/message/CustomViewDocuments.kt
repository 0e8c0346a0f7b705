/*
 * Lists document attachments as rows that show each file's name and a type icon, and opens a file
 * when its row is tapped. A tap first asks Android for an app that can view the file's URL with
 * its MIME type. When no such app exists, it navigates to the in-app viewer and passes the same
 * FileData under the "file" key that PdfViewer reads.
 */
package com.talrivo.onlinedoc.homeDashboard.message

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import com.talrivo.onlinedoc.rest.MimeTypes

class CustomViewDocuments(private val docList: List<FileData>?) :
    RecyclerView.Adapter<CustomViewDocuments.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.doc_single_row, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        // docList must be non-null while the adapter is attached, because a null list makes !!
        // throw NullPointerException.
        return docList?.size!!
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(docList?.get(position))
        with(this) {
            // The listener is replaced on every bind and captures this bind's position, so a tap
            // opens the item bound at that position.
            holder.itemView.setOnClickListener {
                try {
                    val newIntent = Intent()
                    newIntent.action = Intent.ACTION_VIEW
                    newIntent.setDataAndType(
                        Uri.parse(docList?.get(position)?.image),
                        docList?.get(position)?.contentType
                    )
                    // Lets the receiving app read content URIs that it could not otherwise access.
                    newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // Throws ActivityNotFoundException when no installed app handles this data and
                    // type, which sends control to the fallback below.
                    ContextCompat.startActivity(holder.itemView.context, newIntent, null)
                } catch (e: ActivityNotFoundException) {
                    // No app can open the file; fall back to the in-app viewer
                    val bundle = bundleOf(
                        "file" to docList?.get(position)
                    )
                    // it is the tapped row, so the NavController is looked up from the row's own
                    // view hierarchy.
                    it.findNavController().navigate(R.id.action_global_pdfViewer, bundle)
                }
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var docName: TextView = itemView.findViewById(R.id.docName)
        var imageDocHomeScreen: ImageView = itemView.findViewById(R.id.imageDocHomeScreen)

        fun bindItems(comments: FileData?) {
            docName.text = comments?.name
            // Branches are tried in order on substring matches, so the first type found in
            // contentType decides the icon. When none matches, no icon is set and a recycled row
            // keeps whatever icon it showed before.
            when {
                comments?.contentType?.contains(MimeTypes.word) == true -> {
                    imageDocHomeScreen.setImageResource(R.drawable.ic_word)
                }

                comments?.contentType?.contains(MimeTypes.pdf) == true -> {
                    imageDocHomeScreen.setImageResource(R.drawable.pdff)
                }

                comments?.contentType?.contains(MimeTypes.excel) == true ||
                        comments?.contentType?.contains(MimeTypes.sheet) == true -> {
                    imageDocHomeScreen.setImageResource(R.drawable.ic_excel)

                }

                comments?.contentType?.contains("text/plain") == true -> {
                    imageDocHomeScreen.setImageResource(R.drawable.note)
                }
            }
        }
    }
}
