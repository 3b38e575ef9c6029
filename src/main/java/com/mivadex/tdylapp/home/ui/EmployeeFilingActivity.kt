/*
 * Runs a staff-record form that either creates a new record or edits an existing one, chosen by
 * the type extra: 1 means new, and any other value loads the record named by the id extra through
 * getData. onCreate starts requests for the education, duty-status, role and labor-relation lists.
 * Each request fills a spinner from parallel name and id lists. Spinner picks, the department
 * picker result and the gender checkboxes store ids in the choose fields and in xb, and image
 * uploads put the returned addresses into imgSFZZ, imgSFZF and imgXL. pullData sends every form
 * value and choose field in one POST, posts a sticky event and closes the screen.
 */
package com.mivadex.tdylapp.home.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.mivadex.common.base.MsgEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.common.URLConstants
import com.mivadex.common.interfaces.OkHttpCallback
import com.mivadex.common.utils.OkHttpUtils
import com.mivadex.common.utils.ToastUtil
import com.mivadex.tdylapp.R
import com.mivadex.tdylapp.databinding.ActivityEmployeeFilingBinding
import com.mivadex.tdylapp.home.bean.DutyStatusListBean
import com.mivadex.tdylapp.home.bean.EmployeeCodeUrlBean
import com.mivadex.tdylapp.home.bean.HighestEducationListBean
import com.mivadex.tdylapp.home.bean.ImageBean
import com.mivadex.tdylapp.home.bean.LaborRelationsListBean
import com.mivadex.tdylapp.home.bean.RoleListBean
import com.mivadex.tdylapp.workbenches.bean.LaborStatusListBean
import com.mivadex.tdylapp.workbenches.bean.StaffDetailBean
import java.io.File
import org.greenrobot.eventbus.EventBus
import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements the EasyPermissions callbacks so that permission results for the photo request codes
 * come back here; only denials produce a message.
 */
class EmployeeFilingActivity : BaseActivity<ActivityEmployeeFilingBinding>(),
	EasyPermissions.PermissionCallbacks {

	companion object {
		/**
		 * Intent extra holding the screen mode: 1 starts a blank filing and any other value means
		 * edit mode. onCreate reads it with default 0, so a missing extra also means edit mode.
		 */
		const val INTENT_KEY_INTO_TYPE = "intent_key_into_type"
		/**
		 * String id of the staff record to edit. It is required whenever the mode is not 1,
		 * because onCreate casts it to String and that cast throws on a missing extra.
		 */
		const val INTENT_KEY_INTO_ID = "intent_key_into_id"

		/**
		 * Result extras returned by the department picker and read in onActivityResult: the
		 * display name here and the id below.
		 */
		const val INTENT_KEY_INTO_BM = "intent_key_into_bm"
		const val INTENT_KEY_INTO_BM_ID = "intent_key_into_bm_id"

		/**
		 * Permission request codes; onPermissionsDenied shows the same message for both.
		 */
		private const val PRC_PHOTO_OUT = 4
		private const val PRC_PHOTO_IN = 5

		private const val CHOOSE_IMG_REQUEST_SFZZ = 257
		private const val CHOOSE_IMG_REQUEST_SFZF = 258
		private const val CHOOSE_IMG_REQUEST_XL = 259

		/**
		 * Tell exeImgUpload which of the three image fields receives the uploaded address.
		 */
		private const val TYPE_IMG_SFZZ = 1
		private const val TYPE_IMG_SFZF = 2
		private const val TYPE_IMG_XL = 3
	}

	/**
	 * Screen mode taken from INTENT_KEY_INTO_TYPE; the list loaders and pullData branch on it.
	 */
	var type = 1
	var id = ""

	var bm = ""
	var bmId = ""
	/**
	 * Gender value sent by pullData: "男", "女", or empty when getData finds neither.
	 */
	var xb = ""
	/**
	 * Request code matched in onActivityResult for the department picker; DepartmentClickListener
	 * starts the picker with it.
	 */
	val DEPARTMENT_CHOOSE = 1

	/**
	 * Image addresses sent by pullData. getData fills them from the saved record and exeImgUpload
	 * overwrites them with the server's reply, so a new filing with no upload sends empty strings.
	 */
	var imgSFZZ = ""
	var imgSFZF = ""
	var imgXL = ""

	/**
	 * Each pair holds names and ids at matching indexes. The spinner listeners read the id list at
	 * the picked position, so both lists of a pair must be filled in the same order.
	 */
	var bmListData = arrayListOf<String>()
	var bmListIdData = arrayListOf<String>()
	var zgxlListData = arrayListOf<String>()
	var zgxlListIdData = arrayListOf<String>()
	var ldgxListData = arrayListOf<String>()
	var ldgxListIdData = arrayListOf<String>()
	var ldgxejListData = arrayListOf<String>()
	var ldgxejListIdData = arrayListOf<String>()
	var zzztListData = arrayListOf<String>()
	var zzztListIdData = arrayListOf<String>()
	var jsListData = arrayListOf<String>()
	var jsListIdData = arrayListOf<String>()

	/**
	 * Selected ids sent by pullData. Each starts empty and is set by a list loader, a spinner
	 * pick, getData or the department picker.
	 */
	var chooseBm = ""
	var chooseZgxl = ""
	var chooseLdgx = ""
	var chooseLdgxej = ""
	var chooseZzzt = ""
	var chooseJs = ""

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		type = intent.getIntExtra(INTENT_KEY_INTO_TYPE, 0)

		// These three lists load in both modes, and their replies can arrive before or after
		// getData's reply. Either order ends on the saved id. For example, if the role list
		// arrives first, chooseJs takes its first id, and getData later overwrites both chooseJs
		// and the spinner text with the saved role.
		getXL()
		getZZZT()
		getJS()
		// A new filing loads both labor lists at once, each defaulting to its first entry. Edit
		// mode starts them from getData instead, so the saved ids can be passed in and kept.
		if (type == 1) {
			getLDGX(chooseLdgx, "")
			getLDGXEJ("1", chooseLdgxej, "", "")
		} else {
			id = intent.getStringExtra(INTENT_KEY_INTO_ID) as String
			getData(id)
		}

		// A click on a checked box unchecks it before this listener runs, so the listener checks
		// it again. The two boxes therefore act as one choice, and after any click exactly one of
		// them is on.
		binding.chkXbNv.setOnClickListener {
			if (!binding.chkXbNv.isChecked) {
				binding.chkXbNv.isChecked = true
			}
			binding.chkXbNan.isChecked = false
			xb = "女"
		}
		binding.chkXbNan.setOnClickListener {
			if (!binding.chkXbNan.isChecked) {
				binding.chkXbNan.isChecked = true
			}
			binding.chkXbNv.isChecked = false
			xb = "男"
		}
		binding.rlBM.setOnClickListener(DepartmentClickListener(binding.rlBM, 800, this))

		// The position indexes the id list that was filled alongside the names attached to this
		// spinner.
		binding.spinnerZGXL.setOnSpinnerItemSelectedListener { parent, view, position, id ->
			chooseZgxl = zgxlListIdData[position]
		}

		// Changing the first-level labor choice reloads the second-level list with typee 2. In
		// edit mode this also resets chooseLdgxej to the new list's first id.
		binding.spinnerLDGX.setOnSpinnerItemSelectedListener { parent, view, position, id ->
			chooseLdgx = ldgxListIdData[position]
			getLDGXEJ(chooseLdgx, "", "", "2")
		}

		binding.spinnerLDGXEJ.setOnSpinnerItemSelectedListener { parent, view, position, id ->
			chooseLdgxej = ldgxejListIdData[position]
		}

		binding.spinnerZZZT.setOnSpinnerItemSelectedListener { parent, view, position, id ->
			chooseZzzt = zzztListIdData[position]
		}

		binding.spinnerJS.setOnSpinnerItemSelectedListener { parent, view, position, id ->
			chooseJs = jsListIdData[position]
		}

		binding.titleEmployeeFilling.setMoreTextAction {
			OkHttpUtils.RequestParams(URLConstants.getEmployeeCodeUrl, "POST")
				.withTag(this)
				.build(object : OkHttpCallback<EmployeeCodeUrlBean>() {
					override fun onSuccess(bean: EmployeeCodeUrlBean) {
						if (isDestroyed) return
					}

					override fun onError(code: Int, msg: String) {
						if (isDestroyed) return

						ToastUtil.showShort(msg)
					}

					override fun onFailure(e: Exception) {
						if (isDestroyed) return

						ToastUtil.showShort("网络连接失败")
					}
				})
		}

		binding.imgSFZQ.setOnClickListener(
			PhotoPermissionClickListener1(
				binding.imgSFZQ,
				800,
				this
			)
		)

		binding.imgSFZH.setOnClickListener(
			PhotoPermissionClickListener2(
				binding.imgSFZH,
				800,
				this
			)
		)

		binding.imgXLZS.setOnClickListener(
			PhotoPermissionClickListener3(
				binding.imgXLZS,
				800,
				this
			)
		)

		binding.rlRZSJ.setOnClickListener(
			DatePickerClickListener(
				binding.rlRZSJ,
				800,
				this
			)
		)

		binding.rlSub.setOnClickListener(
			SubmitClickListener(
				binding.rlSub,
				800,
				this
			)
		)
	}

	/**
	 * Loads one staff record by staffId and copies it into the form. Text fields are set directly,
	 * and images load through Glide with a placeholder on error. Each list choice is set as both
	 * its displayed name and its stored id, so the spinners show the saved names even before their
	 * lists arrive. It then starts both labor list requests with the saved ids and typee 1, so
	 * those loaders keep the saved values.
	 */
	private fun getData(id: String) {
		OkHttpUtils.RequestParams(URLConstants.getStaffDetail, "POST")
			.withTag(this)
			.addBody("staffId", id)
			.build(object : OkHttpCallback<StaffDetailBean>() {
				@SuppressLint("SetTextI18n")
				override fun onSuccess(bean: StaffDetailBean) {
					// A reply that arrives after the screen is destroyed is ignored, so no view is
					// touched.
					if (isDestroyed) return

					run {
						binding.apply {
							edtName.setText(bean.data.name)
							tvBM.text = bean.data.departmentName
							this@EmployeeFilingActivity.chooseBm = bean.data.departmentId
							edtZW.setText(bean.data.position)
							edtNL.setText(bean.data.age)
							edtJG.setText(bean.data.nativePlace)
							edtSJH.setText(bean.data.phone)
							edtSFZH.setText(bean.data.idNumber)
							edtXZZ.setText(bean.data.currentResidence)
							Glide.with(this@EmployeeFilingActivity).load(bean.data.idFrontImage)
								.error(R.mipmap.icon_ygjd_qian).into(imgSFZQ)
							Glide.with(this@EmployeeFilingActivity).load(bean.data.idReverseImage)
								.error(R.mipmap.icon_ygjd_hou).into(imgSFZH)

							spinnerZGXL.text = bean.data.highestEducationName
							this@EmployeeFilingActivity.chooseZgxl = bean.data.highestEducation
							edtBYYX.setText(bean.data.university)
							edtSXZZ.setText(bean.data.major)
							Glide.with(this@EmployeeFilingActivity).load(bean.data.educationImage)
								.error(R.mipmap.icon_pho_add).into(imgXLZS)

							spinnerLDGX.text = bean.data.laborRelationsName
							spinnerLDGXEJ.text = bean.data.laborDetailsName
							this@EmployeeFilingActivity.chooseLdgx = bean.data.laborRelations
							this@EmployeeFilingActivity.chooseLdgxej = bean.data.laborDetails
							getLDGX(bean.data.laborRelations, bean.data.laborRelationsName)
							getLDGXEJ(
								bean.data.laborRelations,
								bean.data.laborDetails,
								bean.data.laborDetailsName,
								"1"
							)
							spinnerZZZT.text = bean.data.dutyStatusName
							this@EmployeeFilingActivity.chooseZzzt = bean.data.dutyStatus
							// Any gender other than the two literals clears both boxes and xb.
							if (bean.data.gender == "男") {
								xb = "男"
								binding.chkXbNan.isChecked = true
								binding.chkXbNv.isChecked = false
							} else if (bean.data.gender == "女") {
								xb = "女"
								binding.chkXbNv.isChecked = true
								binding.chkXbNan.isChecked = false
							} else {
								xb = ""
								binding.chkXbNv.isChecked = false
								binding.chkXbNan.isChecked = false
							}
							edtMZ.setText(bean.data.nationality)
							edtBZ.setText(bean.data.staffRemark)
							tvRZSJ.text = bean.data.employmentDate
							spinnerJS.text = bean.data.roleName
							this@EmployeeFilingActivity.chooseJs = bean.data.role
							edtYHKH.setText(bean.data.bankCard)
							edtJJLXR1.setText(bean.data.emergencyContact1)
							edtJJLXR1SJH.setText(bean.data.contact1)
							edtJJLXR2.setText(bean.data.emergencyContact2)
							edtJJLXR2SJH.setText(bean.data.contact2)

							// Kept so that an edit without new uploads resends the saved
							// addresses.
							imgSFZZ = bean.data.idFrontImage
							imgSFZF = bean.data.idReverseImage
							imgXL = bean.data.educationImage
						}

					}
				}

				override fun onError(code: Int, msg: String) {
					if (isDestroyed) return

					ToastUtil.showShort(msg)
				}

				override fun onFailure(e: Exception) {
					if (isDestroyed) return

					ToastUtil.showShort("网络连接失败")                }
			})
	}

	/**
	 * Fills the education spinner. onCreate calls it once, so the lists are appended to without
	 * clearing.
	 */
	fun getXL() {
		OkHttpUtils.RequestParams(URLConstants.highestEducationList, "POST")
			.withTag(this)
			.build(object : OkHttpCallback<HighestEducationListBean>() {
				@SuppressLint("SetTextI18n")
				override fun onSuccess(bean: HighestEducationListBean) {
					if (isDestroyed) return

					run {
						val d = bean.data
						d.forEach {
							zgxlListData.add(it.name)
							zgxlListIdData.add(it.id)
						}
						binding.apply {
							// An empty reply leaves the spinner without data and chooseZgxl
							// unchanged.
							if (d.size != 0) {
								spinnerZGXL.attachDataSource(zgxlListData)
								// A new filing takes the first entry. In edit mode a saved id that
								// getData already set stays chosen and is shown again, since
								// attachDataSource showed the first entry.
								if (type != 1 && zgxlListIdData.contains(chooseZgxl)) {
									spinnerZGXL.text = zgxlListData[zgxlListIdData.indexOf(chooseZgxl)]
								} else {
									chooseZgxl = zgxlListIdData[0].toString()
									if (type == 1) {
										spinnerZGXL.text = zgxlListData[0]
									}
								}
							}
							spinnerZGXL.setBackgroundResource(R.drawable.shape_nicespinner)
						}
					}
				}

				override fun onError(code: Int, msg: String) {
					ToastUtil.showShort(msg)
				}

				override fun onFailure(e: Exception) {
					ToastUtil.showShort("网络连接失败")                }
			})
	}

	/**
	 * Loads the first-level labor list. id and name are the saved values shown in edit mode (type
	 * 2); a new filing ignores them and takes the first entry. The lists are cleared first, so a
	 * repeated call replaces the entries instead of adding to them.
	 */
	fun getLDGX(id: String, name: String) {
		OkHttpUtils.RequestParams(URLConstants.laborRelationsList, "POST")
			.withTag(this)
			.build(object : OkHttpCallback<LaborRelationsListBean>() {
				@SuppressLint("SetTextI18n")
				override fun onSuccess(bean: LaborRelationsListBean) {
					if (isDestroyed) return

					run {
						val d = bean.data
						ldgxListData.clear()
						ldgxListIdData.clear()
						d.forEach {
							ldgxListData.add(it.name)
							ldgxListIdData.add(it.id)
						}
						Log.e("wzqwe", type.toString())
						binding.apply {
							if (d.size != 0) {
								spinnerLDGX.attachDataSource(ldgxListData)
								// Only types 1 and 2 set a choice here; any other type leaves
								// chooseLdgx as it was.
								if (type == 1) {
									spinnerLDGX.text = ldgxListData[0]
									chooseLdgx = ldgxListIdData[0].toString()
								} else if (type == 2) {

									chooseLdgx = id
									spinnerLDGX.text = name
								}
							}
							spinnerLDGX.setBackgroundResource(R.drawable.shape_nicespinner)
						}
					}
				}

				override fun onError(code: Int, msg: String) {
					ToastUtil.showShort(msg)
				}

				override fun onFailure(e: Exception) {
					ToastUtil.showShort("网络连接失败")                }
			})
	}


	/**
	 * Loads the second-level labor entries for laborId ldgxId. A new filing always takes the first
	 * entry. In edit mode, typee 1 restores the saved id and name passed in from getData, while
	 * any other typee, as sent by the first-level spinner, takes the first entry of the new list.
	 * For example, picking a different first-level entry in edit mode calls this with typee 2, so
	 * chooseLdgxej becomes ldgxejListIdData[0].
	 */
	fun getLDGXEJ(ldgxId: String, id: String, name: String, typee: String) {
		OkHttpUtils.RequestParams(URLConstants.getLaborStatusList, "POST")
			.withTag(this)
			.addBody("laborId", ldgxId)
			.build(object : OkHttpCallback<LaborStatusListBean>() {
				@SuppressLint("SetTextI18n")
				override fun onSuccess(bean: LaborStatusListBean) {
					if (isDestroyed) return

					run {
						val d = bean.data
						// Cleared on every call, because each first-level pick replaces the whole
						// list.
						ldgxejListData.clear()
						ldgxejListIdData.clear()
						d.forEach {
							ldgxejListData.add(it.statusName)
							ldgxejListIdData.add(it.id)
						}
						binding.apply {
							if (d.size != 0) {
								spinnerLDGXEJ.attachDataSource(ldgxejListData)
								if (type == 1) {
									spinnerLDGXEJ.text = ldgxejListData[0]
									chooseLdgxej = ldgxejListIdData[0].toString()
								} else if (type == 2) {
									if (typee == "1") {
										chooseLdgxej = id
										spinnerLDGXEJ.text = name
									} else {
										chooseLdgxej = ldgxejListIdData[0].toString()
										spinnerLDGXEJ.text = ldgxejListData[0]
									}
								}
							}
							spinnerLDGXEJ.setBackgroundResource(R.drawable.shape_nicespinner)

						}
					}
				}

				override fun onError(code: Int, msg: String) {
					ToastUtil.showShort(msg)
				}

				override fun onFailure(e: Exception) {
					ToastUtil.showShort("网络连接失败")                }
			})
	}


	/**
	 * Fills the duty-status spinner once, following the same flow as getXL. pullData sends
	 * chooseZzzt only in edit mode.
	 */
	fun getZZZT() {
		OkHttpUtils.RequestParams(URLConstants.dutyStatusList, "POST")
			.withTag(this)
			.build(object : OkHttpCallback<DutyStatusListBean>() {
				@SuppressLint("SetTextI18n")
				override fun onSuccess(bean: DutyStatusListBean) {
					if (isDestroyed) return

					run {
						val d = bean.data
						d.forEach {
							zzztListData.add(it.name)
							zzztListIdData.add(it.id)
						}
						binding.apply {
							if (d.size != 0) {
								spinnerZZZT.attachDataSource(zzztListData)
								// As in getXL: edit mode keeps a saved id from getData.
								if (type != 1 && zzztListIdData.contains(chooseZzzt)) {
									spinnerZZZT.text = zzztListData[zzztListIdData.indexOf(chooseZzzt)]
								} else {
									chooseZzzt = zzztListIdData[0].toString()
									if (type == 1) {
										spinnerZZZT.text = zzztListData[0]
									}
								}
							}
							spinnerZZZT.setBackgroundResource(R.drawable.shape_nicespinner)

						}
					}
				}

				override fun onError(code: Int, msg: String) {
					ToastUtil.showShort(msg)
				}

				override fun onFailure(e: Exception) {
					ToastUtil.showShort("网络连接失败")                }
			})
	}


	/**
	 * Fills the role spinner once, following the same flow as getXL.
	 */
	fun getJS() {
		OkHttpUtils.RequestParams(URLConstants.roleList, "POST")
			.withTag(this)
			.build(object : OkHttpCallback<RoleListBean>() {
				@SuppressLint("SetTextI18n")
				override fun onSuccess(bean: RoleListBean) {
					if (isDestroyed) return

					run {
						val d = bean.data
						d.forEach {
							jsListData.add(it.name)
							jsListIdData.add(it.id)
						}
						binding.apply {
							if (d.size != 0) {
								spinnerJS.attachDataSource(jsListData)
								// As in getXL: edit mode keeps a saved id from getData.
								if (type != 1 && jsListIdData.contains(chooseJs)) {
									spinnerJS.text = jsListData[jsListIdData.indexOf(chooseJs)]
								} else {
									chooseJs = jsListIdData[0].toString()
									if (type == 1) {
										spinnerJS.text = jsListData[0]
									}
								}
							}
							spinnerJS.setBackgroundResource(R.drawable.shape_nicespinner)
						}
					}
				}

				override fun onError(code: Int, msg: String) {
					ToastUtil.showShort(msg)
				}

				override fun onFailure(e: Exception) {
					ToastUtil.showShort("网络连接失败")                }
			})
	}

	override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

	}

	/**
	 * Denials for either photo code show one shared message; denials for other codes are ignored.
	 */
	override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
		when (requestCode) {
			PRC_PHOTO_OUT -> showToastShort("您拒绝了「图片选择」所需要的相关权限!")
			PRC_PHOTO_IN -> showToastShort("您拒绝了「图片选择」所需要的相关权限!")
		}
	}

	/**
	 * Builds one POST from the current form. Edit-text values are read at call time, choices come
	 * from the choose fields, and images come from the stored addresses. For a new filing, staffId
	 * is "0" and dutyStatus is a fixed literal instead of the spinner choice; in edit mode these
	 * come from the record id and chooseZzzt.
	 */
	fun pullData() {
		OkHttpUtils.RequestParams(URLConstants.updateStaff, "POST")
			.withTag(this)
			.addBody("staffId", if (type != 1) id else "0")
			.addBody("name", "${binding.edtName.text}")
			.addBody("departmentId", "${chooseBm}")
			.addBody("position", "${binding.edtZW.text}")
			.addBody("phone", "${binding.edtSJH.text}")
			.addBody("dutyStatus", if (type == 1) "在职" else "${chooseZzzt}")
			.addBody("age", "${binding.edtNL.text}")
			.addBody("nativePlace", "${binding.edtJG.text}")
			.addBody("currentResidence", "${binding.edtXZZ.text}")
			.addBody("idNumber", "${binding.edtSFZH.text}")
			.addBody("idFrontImage", imgSFZZ)
			.addBody("idReverseImage", imgSFZF)
			.addBody("highestEducation", "${chooseZgxl}")
			.addBody("university", "${binding.edtBYYX.text}")
			.addBody("major", "${binding.edtSXZZ.text}")
			.addBody("educationImage", imgXL)
			.addBody("employmentDate", "${binding.tvRZSJ.text}")
			.addBody("role", "${chooseJs}")
			.addBody("gender", "${xb}")
			.addBody("nationality", "${binding.edtMZ.text}")
			.addBody("laborRelations", "${chooseLdgx}")
			.addBody("laborDetails", "${chooseLdgxej}")
			.addBody("staffRemark", "${binding.edtBZ.text}")
			.addBody("bankCard", "${binding.edtYHKH.text}")
			.addBody("emergencyContact1", "${binding.edtJJLXR1.text}")
			.addBody("contact1", "${binding.edtJJLXR1SJH.text}")
			.addBody("emergencyContact2", "${binding.edtJJLXR2.text}")
			.addBody("contact2", "${binding.edtJJLXR2SJH.text}")
			.build(object : OkHttpCallback<BaseBean>() {
				// A sticky event stays with EventBus, so a subscriber that registers after this
				// screen closes still receives it.
				override fun onSuccess(bean: BaseBean) {
					if (isDestroyed) return

					if (type == 1) ToastUtil.showShort("新员工建档成功")
					else ToastUtil.showShort("员工建档修改成功")
					EventBus.getDefault().postSticky(MsgEvent(18))
					finish()
				}

				override fun onError(code: Int, msg: String) {
					if (isDestroyed) return

					ToastUtil.showShort(msg)
				}

				override fun onFailure(e: Exception) {
					if (isDestroyed) return

					ToastUtil.showShort("网络连接失败")                }
			})
	}

	/**
	 * Only a successful department pick that carries data is handled; a cancel leaves the previous
	 * department in place.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		if (resultCode == Activity.RESULT_OK && data != null) {
			if (requestCode == DEPARTMENT_CHOOSE) {
				// Through the string template, a missing extra becomes the text null and is stored
				// as it is.
				bm = "${data.getStringExtra(EmployeeFilingActivity.INTENT_KEY_INTO_BM)}"
				bmId = "${data.getStringExtra(EmployeeFilingActivity.INTENT_KEY_INTO_BM_ID)}"

				chooseBm = bmId
				binding.tvBM.setText(bm)
			}
		}
	}

	/**
	 * Uploads the file at imgPath and stores the returned address in the field chosen by imgType.
	 * A type outside the three constants uploads but stores nothing, and no image view is changed
	 * here. On an error or a failure only a toast is shown, so the previous address stays in
	 * place.
	 */
	fun exeImgUpload(imgType: Int, imgPath: String) {
		OkHttpUtils.uploadFile(
			URLConstants.upload,
			File(imgPath),
			object : OkHttpCallback<ImageBean>() {
				override fun onSuccess(bean: ImageBean) {
					if (isDestroyed) return

					if (imgType == TYPE_IMG_SFZZ) imgSFZZ = bean.data
					else if (imgType == TYPE_IMG_SFZF) imgSFZF = bean.data
					else if (imgType == TYPE_IMG_XL) imgXL = bean.data

				}

				override fun onError(code: Int, msg: String) {
					if (isDestroyed) return

					ToastUtils.showLong(msg)
				}

				override fun onFailure(e: Exception) {
					if (isDestroyed) return

					ToastUtils.showLong("网络连接失败")
				}
			})
	}
}
