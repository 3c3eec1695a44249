package com.telveno.rc.mvvm.view.adapter.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The holder of the friend list's header row: its binding and the context it was made in. */
class FriendHeadViewHolder(val binding: ViewBinding, val context: Context) : RecyclerView.ViewHolder(binding.root)
