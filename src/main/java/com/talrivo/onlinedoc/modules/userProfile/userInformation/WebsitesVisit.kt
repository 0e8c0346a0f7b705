/*
 * Shows the user's saved web links in a list, and lets them add a link by URL or delete one with a
 * long click. Opening the view starts a fetch, and observerLinks puts the result into a new
 * WebLinkAdapter. Adding a link sends a create request, and observerCreateLinks refetches the list
 * when it succeeds. Deleting a link sends a delete request and removes the row from the adapter at
 * once, without waiting for the request's result. The adapter field is shared: each load replaces
 * it, and the delete dialog changes its list.
 */
package com.talrivo.onlinedoc.modules.userProfile.userInformation

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.modules.userProfile.webLinks.models.CreateWebLinkModel
import com.talrivo.onlinedoc.modules.userProfile.webLinks.models.GetWebLinkModel
import com.talrivo.onlinedoc.modules.userProfile.webLinks.models.Link
import com.talrivo.onlinedoc.modules.userProfile.webLinks.models.UserWebLinks
import com.talrivo.onlinedoc.modules.userProfile.webLinks.viewModels.CreateWebLinkVM
import com.talrivo.onlinedoc.modules.userProfile.webLinks.viewModels.DeleteLinkVM
import com.talrivo.onlinedoc.modules.userProfile.webLinks.viewModels.GetLinksVM
import com.talrivo.onlinedoc.rest.BaseFragment
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.baseFragment
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response

@AndroidEntryPoint
class WebsitesVisit : Hilt_WebsitesVisit() {
    /**
     * Null until the first successful load. Each later load replaces it, so the delete dialog
     * always works on the list from the latest fetch.
     */
    var adapter: WebLinkAdapter? = null
    private val getWebLinkViewModel: GetLinksVM by viewModels()
    private val createWebLinkModel: CreateWebLinkVM by viewModels()
    private val deleteLinkVM: DeleteLinkVM by viewModels()
    // The long-click hint is shown only on the first non-empty load
    private var onAppear = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.websites_visit_fragment, container, false)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view fetches the list again. The result is rendered by observerLinks.
        getWebLinkViewModel.getWebLinks()
        // Both observers are bound to this fragment's view lifecycle, so their bodies only run
        // while this fragment's view exists.
        getWebLinkViewModel.getWebLinkResponse.observe(viewLifecycleOwner, observerLinks)
        createWebLinkModel.createWebLinkResponse.observe(
            viewLifecycleOwner,
            observerCreateLinks
        )
        // The layout manager is set once for each new view; the adapter is set later by
        // observerLinks.
        requireView().findViewById<RecyclerView>(R.id.weblink_recycler).layoutManager =
            LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL,
                false
            )
        requireView().findViewById<ImageButton>(R.id.url_address_btn).setOnClickListener {
            // The check and the request both use the trimmed text, so spaces around a pasted URL
            // are accepted. Text without a scheme, such as "example.com", fails URLUtil.isValidUrl
            // and shows the warning instead.
            if (URLUtil.isValidUrl(
                    requireView().findViewById<EditText>(
                        R.id.url_text
                    ).text.toString().trim()
                )
            ) {
                showLoading()
                createWebLinkModel.createWebLinks(
                    CreateWebLinkModel(
                        UserWebLinks(
                            requireView().findViewById<EditText>(R.id.url_text)
                                .text.toString()
                                .trim()
                        )
                    )
                )
                // The field is cleared as soon as the request is sent, whether or not the create
                // later succeeds.
                requireView().findViewById<EditText>(R.id.url_text).setText("")
            } else {
                showWarningToast(getString(R.string.enter_valid_url))
            }
        }
        onLongClickEvent()
    }
    /**
     * Sorts each response by status: success fills the list, 500 and above calls serverError, and
     * any other failure, such as 404, shows the message parsed from the error body.
     */
    private val observerLinks = Observer<Response<GetWebLinkModel>> {
        if (it != null) {
            if (it.isSuccessful) {
                // A response with no body gives the adapter a null list, which the check below
                // treats as empty.
                adapter = WebLinkAdapter(it.body()?.userWebLinks as MutableList<Link>?)
                if (requireView().findViewById<RecyclerView>(R.id.weblink_recycler) != null)
                    requireView().findViewById<RecyclerView>(R.id.weblink_recycler).adapter =
                        adapter
                // onAppear is a field of the fragment, not of the view, so the hint shows at most
                // once while this fragment instance lives, even when its view is created again.
                if (adapter?.linksList != null && adapter?.linksList?.isNotEmpty() == true && onAppear) {
                    showWarningToast(getString(R.string.long_click_delete_link))
                    onAppear = false
                }

            } else if(it.code() >= 500){
                serverError()
            } else {
                showFailToast(apiError(it.errorBody()))
            }
        }
        getWebLinkViewModel.getWebLinkResponse.removeObservers(this)
    }

    private fun onLongClickEvent() {
        // The handler is set through the class name, not on the adapter field, so it is not tied
        // to any one adapter built by observerLinks.
        WebLinkAdapter.onItemClick = { link, pos ->
            val activity = baseFragment
            val builder = AlertDialog.Builder(activity?.context)
            builder.setMessage(getString(R.string.do_you_want_del_link))
            builder.setCancelable(false)
            builder.setPositiveButton(
                getString(R.string.Yes)
            ) { dialog, _ ->
                deleteLinkVM.deleteWebLinks(link.id!!)
                // The row is removed from the list right away; nothing here observes the delete
                // response.
                adapter?.linksList?.remove(link)
                adapter?.notifyItemRemoved(pos)
                // notifyDataSetChanged rebinds every row after the removal, so the positions held
                // by the remaining rows match the shortened list.
                adapter?.notifyDataSetChanged()
                dialog.dismiss()
                Toast.makeText(baseFragment?.context, getString(R.string.link_removed), Toast.LENGTH_SHORT).show()
            }
            builder.setNegativeButton(
                getString(R.string.No)
            ) { dialog, _ -> dialog.cancel() }
            val alert = builder.create()
            alert.setOnShowListener {
                // The dialog's buttons can only be fetched once it is showing, so their colours
                // are set in the show listener.
                alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorblue
                    )
                )
                alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorblue
                    )
                )
            }
            alert.show()
        }
    }

    private val observerCreateLinks = Observer<Response<ForgotPasswordResponse>> {
        if (it != null) {
            if (it.isSuccessful) {
                hideLoading()
                showSuccessToast(getString(R.string.web_link_added))
                // After a successful create the list is fetched again, and observerLinks then
                // shows the new link.
                getWebLinkViewModel.getWebLinks()
            } else if(it.code() >= 500){
                serverError()
            } else {
                hideLoading()
                showFailToast(apiError(it.errorBody()))
            }
        }
        createWebLinkModel.createWebLinkResponse.removeObservers(this)
    }
}
