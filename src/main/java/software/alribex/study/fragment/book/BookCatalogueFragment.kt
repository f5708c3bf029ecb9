/*
 * Shows a book's catalogue as nested lists that do not scroll themselves: chapters (type 1) expand
 * into sections, sections expand into resources, and resources (type 2) can also sit directly
 * under a chapter. setData stores the purchase flags, replaces the shared list and redraws. Every
 * resource row reads those flags through showResStatus to set its lock icon, trial badge, title
 * colour and type icon. Tapping a chapter or section flips its openDown flag and redraws; tapping
 * a resource opens it through jumpToNormalRes only if it has a file, and otherwise shows a toast.
 * setData must run after initWidget, because adapter is lateinit.
 */
package software.alribex.study.fragment.book

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate

import software.alribex.library.base.BaseFragment
import software.alribex.library.model.ChapterListBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.extend.isClick
import software.alribex.study.R
import software.alribex.study.databinding.FragmentBookCatalogueBinding

class BookCatalogueFragment : BaseFragment<FragmentBookCatalogueBinding>() {
  /**
   * Set only by setData; when either flag is true, showResStatus drops every lock and trial badge.
   */
  private var isBuy = false
  private var isFreeBook = false
  /**
   * Backing list of the top adapter; setData changes it in place so the adapter keeps the same
   * reference.
   */
  private val list = ArrayList<ChapterListBean>()
  private lateinit var adapter: BaseQuickAdapter<ChapterListBean, BaseViewHolder>

  override fun initData() {
  }

  override fun initWidget(v: View) {
    initRv()
  }

  private fun initRv() {
    // Returning false stops this list from scrolling vertically on its own; the nested lists below
    // do the same.
    binding.rv.layoutManager = object : LinearLayoutManager(requireContext()) {
      override fun canScrollVertically(): Boolean {
        return false
      }
    }
    // No layout id is passed here; row layouts come from the type-to-layout registrations in the
    // apply block below.
    adapter = object : BaseQuickAdapter<ChapterListBean, BaseViewHolder>(list) {
      override fun convert(helper: BaseViewHolder, item: ChapterListBean) {
        // itemViewType is the bean's type, through the delegate registered below.
        when (helper.itemViewType) {
          1 -> {
            helper.setText(R.id.tv_title, item.name)
            helper.getView<ImageView>(R.id.iv_book_ex).isSelected = item.openDown
            // The child list is visible only while this chapter is expanded.
            helper.setGone(R.id.rv, item.openDown)

            // A new child adapter is built on every bind, so expanded state has to live in each
            // bean's openDown rather than in an adapter.
            if (item.sonList != null && item.sonList.size > 0) {
              helper.getView<RecyclerView>(R.id.rv).layoutManager = object :
                LinearLayoutManager(requireContext()) {
                override fun canScrollVertically(): Boolean {
                  return false
                }
              }
              helper.getView<RecyclerView>(R.id.rv).adapter =
                object : BaseQuickAdapter<ChapterListBean, BaseViewHolder>(item.sonList!!) {
                  override fun convert(helper: BaseViewHolder, item: ChapterListBean) {
                    when (helper.itemViewType) {
                      1 -> {
                        helper.setText(R.id.tv_title, item.name)
                        helper.getView<ImageView>(R.id.iv_book_ex).isSelected = item.openDown
                        helper.setGone(R.id.rv, item.openDown)
                        if (item.sonList != null && item.sonList.size > 0) {
                          // Kept because the inner convert's item parameter shadows this section,
                          // and the resource rows need the section's child count.
                          val sectionItem = item
                          helper.getView<RecyclerView>(R.id.rv).layoutManager = object :
                            LinearLayoutManager(requireContext()) {
                            override fun canScrollVertically(): Boolean {
                              return false
                            }
                          }
                          helper.getView<RecyclerView>(R.id.rv).adapter =
                            object : BaseQuickAdapter<ChapterListBean, BaseViewHolder>(
                              R.layout.item_catalogue_resource,
                              item.sonList!!
                            ) {
                              override fun convert(
                                helper: BaseViewHolder,
                                item: ChapterListBean
                              ) {
                                // Resources inside a section always show the top and right
                                // connector lines, and the bottom line unless they are last; with
                                // 3 resources, positions 0 and 1 show it and position 2 hides it.
                                helper.setGone(R.id.v_line_t, true)
                                // The bottom line is shown for every resource except the section's last one
                                helper.setGone(
                                  R.id.v_line_b,
                                  helper.layoutPosition != sectionItem.sonList!!.size - 1
                                )
                                helper.setGone(R.id.v_line_r, true)
                                helper.setText(R.id.tv_title, item.name)
                                showResStatus(
                                  helper,
                                  item.tryResources,
                                  item.haveResourceFile,
                                  item.resourceType
                                )
                              }
                            }.apply {
                              // Unlike the chapter and section levels, this listener has no
                              // isClick check.
                              setOnItemClickListener { adapter, view, position ->
                                val bean = adapter.data[position] as ChapterListBean
                                if (bean.haveResourceFile == true) {
                                  jumpToNormalRes(bean.id)
                                } else toast("资源未上传")
                              }
                            }

                        } else {
                          // Clearing the adapter stops a recycled row from still showing another
                          // section's resources.
                          helper.getView<RecyclerView>(R.id.rv).adapter = null
                        }
                      }
                      2 -> {
                        // A resource placed directly under a chapter hides all three connector
                        // lines.
                        helper.setGone(R.id.v_line_t, false)
                        helper.setGone(R.id.v_line_b, false)
                        helper.setGone(R.id.v_line_r, false)
                        helper.setText(R.id.tv_title, item.name)
                        showResStatus(
                          helper,
                          item.tryResources,
                          item.haveResourceFile,
                          item.resourceType
                        )
                      }
                    }
                  }
                }.apply {
                  // At this level, type 1 uses the section layout instead of the chapter layout.
                  setMultiTypeDelegate(object : MultiTypeDelegate<ChapterListBean>() {
                    override fun getItemType(t: ChapterListBean): Int {
                      return t.type
                    }
                  })
                  multiTypeDelegate.registerItemType(1, R.layout.item_catalogue_section)
                  multiTypeDelegate.registerItemType(2, R.layout.item_catalogue_resource)
                  setOnItemClickListener { adapter, view, position ->
                    val bean =  adapter.data.get(position) as ChapterListBean
                    // A tap is acted on only when isClick returns true for the tapped view.
                    if (view.isClick()) {
                      if (bean.type == 1) {
                        bean.openDown = !bean.openDown
                        // The bean is changed in place, so redrawing this section adapter is
                        // enough to show or hide its resources.
                        notifyDataSetChanged()
                      } else {
                        if (bean.haveResourceFile == true) {
                          jumpToNormalRes(bean.id)
                        } else {
                          toast("资源未上传")
                        }
                      }
                    }
                  }
                }
            } else {
              // Same reset as for sections without resources, for chapters without children.
              helper.getView<RecyclerView>(R.id.rv).adapter = null
            }
          }
          2 -> {
            helper.setGone(R.id.v_line_t, false)
            helper.setGone(R.id.v_line_b, false)
            helper.setGone(R.id.v_line_r, false)
            helper.setText(R.id.tv_title, item.name)
            showResStatus(helper, item.tryResources, item.haveResourceFile, item.resourceType)
          }
        }
      }
    }.apply {
      setMultiTypeDelegate(object : MultiTypeDelegate<ChapterListBean>() {
        override fun getItemType(t: ChapterListBean): Int {
          return t.type
        }
      })
      multiTypeDelegate.registerItemType(1, R.layout.item_catalogue_chapter)
      multiTypeDelegate.registerItemType(2, R.layout.item_catalogue_resource)
      // position indexes list directly, because list is the data this adapter holds.
      setOnItemClickListener { adapter, view, position ->
        if (view.isClick()) {
          if (list[position].type == 1) {
            list[position].openDown = !list[position].openDown
            // Rebinding the chapter rebuilds its section adapter, so the toggled openDown takes
            // effect.
            adapter.notifyDataSetChanged()
          } else {
            if (list[position].haveResourceFile == true) {
              jumpToNormalRes(list[position].id)
            } else {
              toast("资源未上传")
            }
          }
        }
      }
    }
    binding.rv.adapter = adapter
  }


  /**
   * 跳转到实际资源界面
   * @param resId String
   */
  fun jumpToNormalRes(resId: String) {
    Constant.APP.jumpBookResourceActivity(resId)
  }

  /**
   * Sets a resource row's look from the purchase flags and the resource's own flags; a null
   * tryResources or haveResourceFile counts as false. For example, with neither flag set,
   * tryResources true and no file, the lock is hidden, the trial badge is shown on a grey
   * background and the title is grey.
   */
  fun showResStatus(
    helper: BaseViewHolder,
    tryResources: Boolean?,
    haveResourceFile: Boolean?,
    resType: String
  ) {
    if (isBuy || isFreeBook) {
      helper.setGone(R.id.iv_lock, false)
      helper.setGone(R.id.tv_try_res, false)
      helper.setTextColor(R.id.tv_title, resources.getColor(R.color.color_333333))
      // When the book is bought or free, the title is dark if the resource has a file and grey if
      // it does not.
      if (haveResourceFile == true) {
        helper.setTextColor(R.id.tv_title, resources.getColor(R.color.color_333333))
      } else {
        helper.setTextColor(R.id.tv_title, resources.getColor(R.color.color_999999))

      }
    } else {
      // Trial resources of an unbought book show the badge instead of the lock; the badge
      // background follows whether a file exists.
      if (tryResources == true) {
        helper.setGone(R.id.iv_lock, false)
        helper.setGone(R.id.tv_try_res, true)
        if (haveResourceFile == true) {
          helper.setTextColor(R.id.tv_title, resources.getColor(R.color.color_333333))
          helper.setBackgroundRes(R.id.tv_try_res, R.drawable.shape_r9_main_color_bg)
        } else {
          helper.setTextColor(R.id.tv_title, resources.getColor(R.color.color_999999))
          helper.setBackgroundRes(R.id.tv_try_res, R.drawable.shape_r9_999999_bg)
        }
      } else {
        // All other resources of an unbought book show the lock and no badge.
        helper.setGone(R.id.tv_try_res, false)
        helper.setGone(R.id.iv_lock, true)
        if (haveResourceFile == true) {
          helper.setTextColor(R.id.tv_title, resources.getColor(R.color.color_333333))
        } else {
          helper.setTextColor(R.id.tv_title, resources.getColor(R.color.color_999999))
        }
      }
    }
    // Any unlisted type string gets the video icon.
    val resId = when(resType) {
      "VIDEO" -> R.mipmap.video_small_icon
      "AUDIO" -> R.mipmap.audio_small_icon
      "RICHTEXT" -> R.mipmap.richtext_small_icon
      "DOCUMENT" -> R.mipmap.document_small_icon
      "LINKSOURCE" -> R.mipmap.linksource_small_icon
      else -> R.mipmap.video_small_icon
    }
    helper.setImageResource(R.id.iv_icon, resId)
  }

  /**
   * The flags are stored before the redraw, so rows bound afterwards read the new values; calling
   * this before initWidget throws because adapter is not yet set.
   */
  fun setData(chapterList: List<ChapterListBean>, isBuy: Boolean, isFreeBook: Boolean) {
    this.isBuy = isBuy
    this.isFreeBook = isFreeBook
    list.clear()
    list.addAll(chapterList)
    adapter.notifyDataSetChanged()
  }

  companion object {
    /**
     * The bundle is empty; the catalogue arrives later through setData.
     */
    fun newInstance(): BookCatalogueFragment {
      val fragment = BookCatalogueFragment()
      val bundle = Bundle()
      fragment.arguments = bundle
      return fragment
    }
  }
}
