/*
 * Shows each remembered account as a row with its name and picture, and passes row taps and delete
 * taps to two callbacks kept in the companion object. The caller assigns those callbacks and
 * decides what a position means; the adapter itself never changes users.
 */
package com.talrivo.onlinedoc.modules.authentication.signin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.databinding.LoggedUserLoginBinding

/**
 * Rows of the remembered accounts: a tap signs in, the delete button asks to forget the account.
 */
class DirectUserLogin(val users: MutableList<LoggedUserDirectLogin>) :
    RecyclerView.Adapter<DirectUserLogin.ViewHolder>() {

    /**
     * Companion members are shared by every instance of this adapter, so the last assignment
     * applies to all lists.
     */
    companion object {
        var onItemClick: ((Int, View) -> Unit)? = null
        var onItemClickRemoveLoggedUser: ((Int, View) -> Unit)? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LoggedUserLoginBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return users.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(users[position])
        holder.binding.directLoginLayout.setOnClickListener {
            // adapterPosition is read at click time instead of the bound position, so it stays
            // correct after rows shift; it can be RecyclerView.NO_POSITION (-1) while a removal is
            // still pending.
            onItemClick?.invoke(holder.adapterPosition, it)
        }
        holder.binding.deleteLoggedUser.setOnClickListener {
            onItemClickRemoveLoggedUser?.invoke(holder.adapterPosition, it)
        }
    }

    class ViewHolder(val binding: LoggedUserLoginBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItems(user: LoggedUserDirectLogin) {
            binding.loggedUserId.text = user.userName
            Glide.with(itemView.context)
                .load(user.userPicture)
                .placeholder(R.drawable.userupto)
                .into(binding.loggedUserPicture)
        }
    }
}
