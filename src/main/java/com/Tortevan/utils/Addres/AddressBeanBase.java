package com.Tortevan.utils.Addres;

import java.util.List;

/**
 * A province of the address tree (read from the bundled JSON), with its cities, their counties and
 * those counties' streets.
 */
public class AddressBeanBase {
    private String code;
    private String name;
    private List<CityChildsBean> childs;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityChildsBean> getChilds() {
        return childs;
    }

    public void setChilds(List<CityChildsBean> childs) {
        this.childs = childs;
    }

    public static class CityChildsBean {
        private String code;
        private String name;
        private List<CountyChildsBean> childs;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<CountyChildsBean> getChilds() {
            return childs;
        }

        public void setChilds(List<CountyChildsBean> childs) {
            this.childs = childs;
        }

        public static class CountyChildsBean {
            private String code;
            private String name;
            private List<StreetChildsBean> childs;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<StreetChildsBean> getChilds() {
                return childs;
            }

            public void setChilds(List<StreetChildsBean> childs) {
                this.childs = childs;
            }

            public static class StreetChildsBean {
                private String code;
                private String name;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
