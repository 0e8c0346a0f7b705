package com.talrivo.onlinedoc.modules.clinics.groupDetail;

/**
 * Field-injection hook for AdminGroupSetting; the implementing component fills the instance's
 * injected members.
 */
public interface AdminGroupSetting_GeneratedInjector {
  void injectAdminGroupSetting(AdminGroupSetting adminGroupSetting);
}
