/*
 * Shows a compact row with each document's name and a type icon, and decides what a tap does from
 * the current navigation destination. On a destination whose fragment class name contains
 * "SelectedThread", a tap opens application and text/plain documents in an external viewer, and
 * falls back to the in-app pdf viewer when no app can handle the intent. On any other destination,
 * a tap on any row opens the selected-thread screen for the one ClinicDocsItem given to the
 * constructor.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen.documents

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
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.rest.MimeTypes

class HomeDocuments(private val docList: List<FileData?>?, private val threadTimelineData: ClinicDocsItem) : RecyclerView.Adapter<HomeDocuments.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var docName: TextView = itemView.findViewById(R.id.docName)
        var imageDocHomeScreen: ImageView = itemView.findViewById(R.id.imageDocHomeScreen)
        /**
         * Types that match none of the checks leave the ImageView with whatever drawable it
         * already shows, which on a recycled row can be the icon of an earlier item.
         */
        fun bindItems(comments: FileData?) {
            docName.text = comments?.name
            if(comments?.contentType?.contains(MimeTypes.word) == true){
                imageDocHomeScreen.setImageResource(R.drawable.ic_word)
            }else if(comments?.contentType?.contains(MimeTypes.pdf) == true){
                imageDocHomeScreen.setImageResource(R.drawable.pdff)
            }else if(comments?.contentType?.contains(MimeTypes.excel) == true || comments?.contentType?.contains(MimeTypes.sheet) == true){
                imageDocHomeScreen.setImageResource(R.drawable.ic_excel)
            }else if(comments?.contentType?.contains("text/plain") == true){
                imageDocHomeScreen.setImageResource(R.drawable.note)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.doc_single_row, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return docList?.size!!
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(docList?.get(position))

        holder.itemView.setOnClickListener {

            // className is the fully qualified fragment class of the current destination, and the
            // check below matches it by substring.
            val destination = it.findNavController().currentDestination as FragmentNavigator.Destination?
            val past = destination!!.className
            if (past.contains("SelectedThread")){
                // "application" matches any type with that substring, such as application/pdf or
                // the office types, so all of them try the external viewer.
                if (docList?.get(position)?.contentType?.contains("application") == true
                    || docList?.get(position)?.contentType?.contains("text/plain") == true
                ){
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    // The image field serves as the document URI, and contentType is passed as the
                    // MIME type so the system can choose a matching viewer.
                    intent?.setDataAndType(Uri.parse(docList?.get(position)?.image), docList?.get(position)?.contentType)
                    // The flag lets the receiving app read the URI.
                    intent?.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    ContextCompat.startActivity(holder.itemView.context,intent, null);
                } catch (e: ActivityNotFoundException) {
                    // The pdf viewer receives the whole FileData under the key "file".
                    val args = bundleOf("file" to docList?.get(position))

                    it.findNavController().navigate(R.id.action_global_pdfViewer,args)
                }

                }
                else{
                    // This returns only from the click lambda, so taps on other document types on
                    // this screen are ignored.
                    return@setOnClickListener
                }
            }
            else{

                // Every row sends the same thread id and clinic name, which are taken from the
                // constructor's ClinicDocsItem and not from the tapped document.
                val args = bundleOf("docIdThread" to threadTimelineData.id, "docClinicName" to threadTimelineData.clinicName)

                it.findNavController().navigate(R.id.action_global_selectedThread2,args)
            }
        }
    }
}
